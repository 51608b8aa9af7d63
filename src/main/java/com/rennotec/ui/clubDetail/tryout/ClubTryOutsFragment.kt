/*
 * Shows a club's tryouts in a list fed by ClubDetailViewModel, and loads them on swipe-to-refresh
 * or on the first onPageChanged call. The club id comes from the fragment arguments that
 * newInstance sets. hitAPiForFirstPage reads the tokens and location from Prefs and asks the view
 * model for data of type "tryout". observeChanges maps the LOADING, SUCCESS and ERROR states to
 * the refresh spinner, the adapter, a ViewFlipper child and error handling. Item clicks open
 * AllClubTryoutActivity with the club id, the title and a "past" or "upcoming" type.
 */
package com.rennotec.ui.clubDetail.tryout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubTryoutBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.adapter.ClubsTryoutMainAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class ClubTryOutsFragment : Fragment(), ClubsTryoutMainAdapter.CallBack, PerformApi {

    private var fragmentAllTryOutsBinding: FragmentClubTryoutBinding? = null
    private lateinit var clubsTryoutMainAdapter: ClubsTryoutMainAdapter
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * Set on the first request and never reset, so onPageChanged starts a load at most once, while
     * swipe refresh bypasses this flag.
     */
    private var hitApi = false
    private val TYPE_TRYOUT = "tryout"
    private var clubId : String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentAllTryOutsBinding =
            FragmentClubTryoutBinding.inflate(inflater, container, false)
        return fragmentAllTryOutsBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding exists only between onCreateView and onDestroyView, which is why every later
        // access goes through safe calls.
        fragmentAllTryOutsBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // clubId stays "" when there are no arguments, and a missing key gives null, which getMap
        // sends as the text "null".
        arguments?.let {
            clubId = it.getString(ARG_PARAM1)
        }
        setAdapter()
        setListeners()
        observeChanges()
    }

    private fun setListeners() {
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        clubsTryoutMainAdapter = ClubsTryoutMainAdapter(context, this@ClubTryOutsFragment)
        fragmentAllTryOutsBinding?.rvGames?.adapter = clubsTryoutMainAdapter
    }

    private fun observeChanges() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.tryoutListTypeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = true
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false
                    // Items are handed to the adapter before the empty check, so the adapter
                    // always holds the latest data, even when the empty state is shown.
                    clubsTryoutMainAdapter?.displayItems(it.data)
                    // The empty state is chosen only when both past and upcoming are null or
                    // empty, so a single upcoming tryout still shows the list.
                    if(it.data?.past.isNullOrEmpty() && it.data?.upcoming.isNullOrEmpty()){
                        fragmentAllTryOutsBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
                        fragmentAllTryOutsBinding?.rvGames?.gone()
                        return@observe
                    }else{
                        fragmentAllTryOutsBinding?.viewFilpper?.displayedChild = CHILD_RESULT
                        fragmentAllTryOutsBinding?.rvGames?.visible()
                    }
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false
                    // On error the flipper and list keep whatever they last showed.
                    GeneralClass.handleError(it.error, context, view)
                }

                else -> {

                }

            }
        }
    }

    private fun hitAPiForFirstPage() {
        hitApi = true
        // When offline the request is skipped, but hitApi is already true, so onPageChanged will
        // not retry and only swipe refresh can.
        if (CheckNetworkConnection.isOnline(context)) {
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getClubTryOutData(accessToken, appCheckToken, TYPE_TRYOUT, getMap())
        } else {
            fragmentAllTryOutsBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentAllTryOutsBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The club id is sent under the "userId" key.
        map["userId"] = clubId.toString()
        // These default coordinates are used when no location has been stored.
        val lat = Prefs.with(context).getString("lat", "21.4858")
        val lng = Prefs.with(context).getString("lng", "39.1925")
        map["lat"] = lat
        map["long"] = lng
        return map
    }

    override fun onTryOutItemClick(title: String?) {
        startActivity(Intent(activity, AllClubTryoutActivity::class.java).putExtra("type", "past")
            .putExtra("clubId",clubId).putExtra("title",title))
    }

    override fun onUpcomingItemClick(title: String?) {
        startActivity(Intent(activity, AllClubTryoutActivity::class.java).putExtra("type", "upcoming")
            .putExtra("clubId",clubId).putExtra("title",title))
    }

    override fun onSuccessStoryItemClick() {

    }

    override fun onSuccessVideoItemClick(position: Int) {

    }

    override fun onUploadClick(type: String) {

    }

    override fun onPageChanged() {
        // Only the first page change triggers a load, and later calls reuse the loaded data.
        if (hitApi) return
        hitAPiForFirstPage()
    }

    companion object {
        private const val ARG_PARAM1 = "clubId"
        /**
         * These are indexes of the ViewFlipper children, and this fragment only ever selects 1 or
         * 2.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2

        @JvmStatic
        fun newInstance(param1: String?): ClubTryOutsFragment{
            val fragment = ClubTryOutsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
