/*
 * Shows a paged, searchable grid of clubs and lets the user follow them, backed by a view model
 * shared with the host activity. Loads start at page 1 through getDataAll or getClubSearch, and
 * the data observer hands each result to setDataForClub. That method appends the page, compares
 * the adapter's item count with the server count, and updates pageNo and the view model's has-next
 * flag. A scroll listener requests the next page at the bottom of the list, and currentSearch
 * picks which request it sends. Follow taps keep their row in lastClubSmallItem until the follow
 * observer reports success, and a local broadcast receiver passes follow changes made elsewhere
 * into the adapter.
 */
package com.rennotec.ui.home.sections.clubs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentAllClubBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.clubs.allClubDataAdapter.AllClubDataAdapter
import com.rennotec.ui.home.sections.clubs.allClubDataAdapter.AllClubSmallItem
import com.rennotec.ui.home.sections.clubs.viewModel.ClubsDataViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

/**
 * Acts as the adapter's CallBack, so grid rows report club taps and follow taps back here.
 */
class AllClubFragment : Fragment(), AllClubDataAdapter.CallBack {

    /**
     * Created in setAdapter during onViewCreated, so it is still null if a broadcast arrives
     * between onCreate and that point; the receiver checks for this.
     */
    private var allClubDataAdapter: AllClubDataAdapter? = null
    /**
     * Set in onCreateView and reached only through safe calls.
     */
    private var fragmentAllClubBinding: FragmentAllClubBinding? = null
    private var isFromSearch = false
    /**
     * The row whose follow request is in flight; success clears it after marking it followed,
     * while an error leaves it until the next follow tap replaces it.
     */
    private var lastClubSmallItem: AllClubSmallItem? = null
    /**
     * Scoped to the host activity, so its LiveData and paging flag outlive this fragment's view.
     */
    private val viewModel: ClubsDataViewModel by activityViewModels()
    /**
     * Next page to request; hitApi and hitSearchApi reset it to 1 and setDataForClub raises it
     * only while items remain; the observers also read it to tell a first load from an appended
     * page.
     */
    private var pageNo = 1
    private var dataType: String? = ""
    /**
     * Null while the plain list is shown; a query here makes scroll paging continue the search
     * instead.
     */
    private var currentSearch: String? = null

    private val broadcastToRefreshClubfollowStatus: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Forwards the parcelable stored under REFRESH_FOLLOW_DATA as it is, including null
            // when the extra is absent.
            override fun onReceive(context: Context?, intent: Intent?) {
                if (allClubDataAdapter != null) allClubDataAdapter?.updateFollowStatus(intent?.getParcelableExtra(REFRESH_FOLLOW_DATA))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so updates still arrive while the view
        // is destroyed and recreated.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastToRefreshClubfollowStatus,
                IntentFilter(REFRESH_FOLLOW_STATUS))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentAllClubBinding.inflate(inflater, container, false)
        fragmentAllClubBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view, true, true)
        // newInstance puts only FROM_SEARCH, so club_data reads as null for fragments built that
        // way.
        arguments?.apply {
            dataType = getString("club_data")
            isFromSearch = getBoolean("FROM_SEARCH")
        }
        // setAdapter runs first so the adapter and scroll listener exist before results arrive;
        // hitApi starts its request before observers attach, and LiveData still delivers the
        // latest value once observeChanges registers.
        setAdapter()
        setToolbar()
        hitApi()
        setListeners()
        observeChanges()
        setSearchView()
    }

    private fun setAdapter() {
        allClubDataAdapter = AllClubDataAdapter(context, this)
        // rvClubs must already have a GridLayoutManager from the layout, because the cast below
        // fails otherwise; its span lookup comes from the adapter sized for three columns.
        allClubDataAdapter?.setSpanCount(3)
        (fragmentAllClubBinding?.rvClubs?.layoutManager as GridLayoutManager).apply {
            spanSizeLookup = allClubDataAdapter?.spanSizeLookup
        }
        fragmentAllClubBinding?.rvClubs?.adapter = allClubDataAdapter
        setRecyclerViewScrolling()
    }

    private fun hitApi() {
        // Clears the paging state and the query, so both swipe refresh and the clear button reload
        // the unfiltered list from page 1.
        pageNo = 1
        currentSearch = null
        if (CheckNetworkConnection.isOnline(context)) {
            val token = Prefs.with(context).getString("AcessToken", "")
            val appcheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getDataAll(token, appcheckToken, pageNo)
        } else fragmentAllClubBinding?.root?.showSnack(R.string.network_error)
    }

    private fun setListeners() {
        fragmentAllClubBinding?.swipeRefreshLayout?.setOnRefreshListener { refreshData() }
        // Emptying the text also runs afterTextChanged, which hides the cross; empty text is too
        // short to start a search.
        fragmentAllClubBinding?.ivCross?.setOnClickListener {
            fragmentAllClubBinding?.etSearch?.setText("")
            hitApi()
        }
    }

    private fun setToolbar() {
        fragmentAllClubBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setRecyclerViewScrolling() {
        fragmentAllClubBinding?.rvClubs?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                fragmentAllClubBinding?.let { binding ->
                    binding.rvClubs?.cannotScrollBottom()?.let {
                        // The has-next flag is turned off before the request so more scroll events
                        // cannot ask for the same page twice; setDataForClub or the error branch
                        // turns it back on.
                        if (it && viewModel.isValidForClub() && CheckNetworkConnection.isOnline(context)) {
                            viewModel.setHasNextForClubs(false)
                            if (CheckNetworkConnection.isOnline(context)) {
                                val token = Prefs.with(context).getString("AcessToken", "")
                                val appcheckToken = Prefs.with(context).getString("appCheckToken", "")
                                val search = currentSearch
                                // The request type follows currentSearch, so a filtered list keeps
                                // paging through results for the same query.
                                if (search != null) viewModel.getClubSearch(token, appcheckToken, pageNo, search)
                                else viewModel.getDataAll(token, appcheckToken, pageNo)
                            } else binding.root.showSnack(R.string.network_error)
                        }
                    }
                }
            }
        })
    }

    private fun observeChanges() {
        viewModel.getDataObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Only the first page shows the pull-to-refresh spinner; later pages use the
                    // adapter's loading state set in setDataForClub.
                    if (pageNo == 1) fragmentAllClubBinding?.swipeRefreshLayout?.isRefreshing =
                        true
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllClubBinding?.swipeRefreshLayout?.isRefreshing = false
                    if (pageNo > 1) allClubDataAdapter?.setLoading(false)
                    setDataForClub(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllClubBinding?.swipeRefreshLayout?.isRefreshing = false
                    // pageNo was not raised for the failed page, so setting has-next back to true
                    // lets the next scroll to the bottom retry that same page.
                    if (pageNo > 1) {
                        allClubDataAdapter?.setLoading(false)
                        viewModel.setHasNextForClubs(true)
                    }
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }

        viewModel.getFollowFollowingObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // Marks the stored row followed in place rather than reloading the list.
                    lastClubSmallItem?.let { clubSmallItem ->
                        clubSmallItem.clubsItem.isFollowing = true
                        clubSmallItem.notifyChanged()
                        lastClubSmallItem = null
                    }
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun setDataForClub(data: ClubResponse?) {
        // An empty first page shows the no-data view and stops; an empty later page still goes
        // through the count check below.
        if ((pageNo == 1) && data?.clubs?.isEmpty() == true) {
            fragmentAllClubBinding?.llNoData?.visible()
            fragmentAllClubBinding?.rvClubs?.invisible()
            return
        } else {
            fragmentAllClubBinding?.llNoData?.gone()
            fragmentAllClubBinding?.rvClubs?.visible()
        }
        allClubDataAdapter?.displayItems(pageNo, data?.clubs)
        // Example: with count 25 and 10 clubs per page, page 1 leaves itemCount at 10, so has-next
        // turns on and pageNo becomes 2; once itemCount reaches 25, paging stops. A null response
        // also fails the equality test and is treated as having more pages.
        if (allClubDataAdapter?.itemCount != data?.count) {
            viewModel.setHasNextForClubs(true)
            pageNo++
            allClubDataAdapter?.setLoading(true)
        } else {
            viewModel.setHasNextForClubs(false)
            allClubDataAdapter?.setLoading(false)
        }
    }

    private fun refreshData() {
        // Shows the spinner at once, before the view model reports LOADING.
        fragmentAllClubBinding?.swipeRefreshLayout?.isRefreshing = true
        hitApi()
    }

    private fun setSearchView() {
        fragmentAllClubBinding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                // The cross shows only while the field holds non-blank text.
                if (s.toString().isBlank()) {
                    fragmentAllClubBinding?.ivCross?.visibility = View.INVISIBLE
                } else {
                    fragmentAllClubBinding?.ivCross?.visibility = View.VISIBLE
                }

                // The length check uses the untrimmed text: "ab" sends nothing, while "abc" or "ab
                // " sends a search, the second for "ab". Each qualifying keystroke sends its own
                // request.
                if (s.length > 2) {
                    hitSearchApi(s.toString().trim())
                }

            }
        })

        fragmentAllClubBinding?.etSearch?.requestFocus()

        // The search key searches at any length, even below the three characters the text watcher
        // needs.
        fragmentAllClubBinding?.etSearch?.setOnEditorActionListener { v, actionId, _ ->
            when (actionId and EditorInfo.IME_MASK_ACTION) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hitSearchApi(v.text.toString().trim())
                }
            }
            // Returning true consumes every editor action, not only search.
            true
        }
    }

    private fun hitSearchApi(search: String) {
        // Same reset as hitApi, but it keeps the query so that scroll paging goes on searching.
        pageNo = 1
        currentSearch = search
        if (CheckNetworkConnection.isOnline(context)) {
            val token = Prefs.with(context).getString("AcessToken", "")
            val appcheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getClubSearch(token, appcheckToken, pageNo, search)
        } else fragmentAllClubBinding?.root?.showSnack(R.string.network_error)
    }

    override fun onClubItemClick(id: String?) {
        // Opens the score card for the tapped club's id, with the club-account and check extras
        // set.
        startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", id)
            .putExtra("CLUB_ACCOUNT", true).putExtra("check", "3"))
    }

    override fun onFollowClick(clubSmallItem: AllClubSmallItem) {
        // The follow request is sent only when checkIsGuest returns true.
        if (GeneralClass.checkIsGuest(context)) {
            // Stored before the request so the followFollowingObserver SUCCESS branch knows
            // which row to mark as followed.
            lastClubSmallItem = clubSmallItem
            if (CheckNetworkConnection.isOnline(context)) {
                val token = Prefs.with(context).getString("AcessToken", "")
                val appcheckToken = Prefs.with(context).getString("appCheckToken", "")
                val followJsonObject = getMap(clubSmallItem.clubsItem.id)
                viewModel.followClub(token, appcheckToken, followJsonObject)
            } else fragmentAllClubBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * Builds the follow request body, with the club id under playerId; a null id is replaced by an
     * empty string.
     */
    private fun getMap(user: String?) = HashMap<String, String>().apply {
        put("playerId", user ?: "")
        put("action", "1")
    }

    override fun onDestroy() {
        super.onDestroy()
        // requireContext still works here because the fragment is attached during onDestroy.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastToRefreshClubfollowStatus)
    }

    companion object {
        const val REFRESH_FOLLOW_STATUS = "REFRESH_FOLLOW_STATUS"
        const val REFRESH_FOLLOW_DATA = "REFRESH_FOLLOW_DATA"

        /**
         * Puts only FROM_SEARCH into the arguments, so club_data stays unset.
         */
        @JvmStatic
        fun newInstance(isFromSearch: Boolean): AllClubFragment {
            val bundle = Bundle()
            bundle.putBoolean("FROM_SEARCH", isFromSearch)
            return AllClubFragment().apply {
                arguments = bundle
            }
        }
    }

}
