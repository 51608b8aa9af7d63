/*
 * Shows a paged list of players, loading pages through the activity-scoped PlayViewModel and
 * rendering them into a PlayerListAdapter. A page request reads the current pageNo through the map
 * getter, and playerListTypeObserver reports LOADING, SUCCESS or ERROR for it. On success,
 * setDataForPlayers adds the items and compares the adapter's count with the server count to
 * decide whether more pages remain, advancing pageNo if so. The scroll listener asks for the next
 * page at the list's bottom, and pull-to-refresh or a refreshPlayerObserver emission restarts from
 * page 1. Follow and unfollow taps call RestClient directly and update both the row and
 * DiscoverViewModel.
 */
package com.rennotec.ui.home.players

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentPlayerListBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.network.RestClient
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.pojo.player.follow.PlayerFollowStatus
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.players.items.PlayerItem
import com.rennotec.ui.home.sections.discoverhome.DiscoverViewModel
import com.rennotec.ui.home.sections.play.PlayViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayersListFragment : Fragment(), PlayerListAdapter.CallBack {

    /**
     * Set in onCreateView; other code reaches the views through it with safe calls, except the
     * scroll listener.
     */
    private var fragmentPlayerListBinding: FragmentPlayerListBinding? = null
    /**
     * Activity-scoped, so paging flags and the player filter are shared with anything else in the
     * same activity using PlayViewModel.
     */
    private val viewModel: PlayViewModel by activityViewModels()
    private lateinit var playerListAdapter: PlayerListAdapter

    companion object {
        fun newInstance() = PlayersListFragment()

        /**
         * Indices of viewFilpper's children: placeholder, results list, and the no-players screen.
         */
        private const val CHILD_EMPTY = 0
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }

    /**
     * Page being requested or just returned; 1 marks the first page, which controls the loading
     * dialog, the empty-state handling and the adapter's page argument.
     */
    private var pageNo = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentPlayerListBinding = FragmentPlayerListBinding.inflate(inflater, container, false)
        return fragmentPlayerListBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view)
        setListeners()
        setAdapter()
        observeChanges()
        setToolBar()
        // The first page is requested before cities; cities are fetched only when online and,
        // unlike the player list, show no offline message.
        hitAPiForFirstPage()
        if (CheckNetworkConnection.isOnline(context)) {
            val acessToken = Prefs.with(context)
                .getString("AcessToken", "")
            val appCheckToken =
                Prefs.with(context).getString("appCheckToken", "")
            viewModel.apiGetAllCities(
                acessToken,
                appCheckToken
            )
        }
    }

    private fun setListeners() {
        fragmentPlayerListBinding?.run {
            swipeRefreshLayout.setOnRefreshListener { refreshData() }

            cvFilter.setOnClickListener {
                PlayerListFilterDialogFragment().show(
                    parentFragmentManager,
                    PlayerListFilterDialogFragment::class.java.simpleName
                )
            }
        }
    }

    private fun observeChanges() {
        viewModel.refreshPlayerObserver.observe(viewLifecycleOwner) {
            refreshData()
        }
        viewModel.playerListTypeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The blocking dialog is shown only for the first page and only when
                    // pull-to-refresh isn't already showing its own spinner.
                    if (pageNo == 1) {
                        if (fragmentPlayerListBinding?.swipeRefreshLayout?.isRefreshing == false) {
                            LoadingBox.showLoadingDialog(context)
                        }
                    }
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentPlayerListBinding?.swipeRefreshLayout?.isRefreshing = false
                    if (pageNo > 1) {
                        playerListAdapter.setLoading(false)
                    }
                    setDataForPlayers(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentPlayerListBinding?.swipeRefreshLayout?.isRefreshing = false
                    // The scroll listener cleared hasNextForPlayers before a later page; restoring
                    // it lets the next scroll retry, and pageNo was not advanced, so the same page
                    // is asked for again.
                    if (pageNo > 1) {
                        viewModel.hasNextForPlayers = true
                    }
                    GeneralClass.handleError(it.error, context, view)
                }
                else -> {}
            }
        }
    }

    private fun refreshData() {
        // Set before the request so the LOADING branch sees a refresh in progress and skips the
        // dialog.
        fragmentPlayerListBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(context)) {
            // pageNo must be reset before the map getter reads it; clearing hasNextForPlayers
            // stops the scroll listener from paging while page 1 reloads.
            pageNo = 1
            viewModel.hasNextForPlayers = false
            val acessToken = Prefs.with(context)
                .getString("AcessToken", "")
            val appCheckToken =
                Prefs.with(context).getString("appCheckToken", "")
            viewModel.getPlayerList(acessToken, appCheckToken, map)
        } else {
            fragmentPlayerListBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun setDataForPlayers(data: SearchResponse?) {
        //handle empty state for first time only
        if (pageNo == 1 && data != null && data.players?.isEmpty() == true) {
            if (viewModel.isPlayerFilterSet()) {
                fragmentPlayerListBinding?.run {
                    viewFilpper.displayedChild = CHILD_RESULT
                    llNoDataFilter.visible()
                    rvPlayers.gone()
                }
            } else {
                fragmentPlayerListBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
            }
            return
        }

        fragmentPlayerListBinding?.run {
            rvPlayers.visible()
            llNoDataFilter.gone()
            viewFilpper.displayedChild = CHILD_RESULT
        }
        //add items to list
        playerListAdapter.addPlayerItems(
            data?.players,
            data?.topPlayers, pageNo
        )

        // Example: server count 45, page 1 leaves 20 users in the adapter, so paging stays on and
        // pageNo becomes 2; once the adapter reaches 45, paging stops. A null response gives a
        // null count, which never equals, so it also takes the paging branch.
        if (playerListAdapter.getUsersCount() == data?.count) {
            viewModel.hasNextForPlayers = false
            playerListAdapter.setLoading(false)
        } else {
            viewModel.hasNextForPlayers = true
            pageNo++
            playerListAdapter.setLoading(true)
        }
    }

    private fun setAdapter() {
        // The adapter is rebuilt on every onViewCreated, so items shown before the view was
        // destroyed are loaded again from page 1.
        playerListAdapter = PlayerListAdapter(context, this)

        fragmentPlayerListBinding?.rvPlayers?.adapter = playerListAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        fragmentPlayerListBinding?.rvPlayers?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging starts only when the list can't scroll further down and the view model
                // reports paging as allowed.
                if (fragmentPlayerListBinding!!.rvPlayers.cannotScrollBottom() && viewModel.isValidForPagingPlayers()) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // Cleared before the request; SUCCESS sets it from the item count and
                        // ERROR sets it back to true.
                        viewModel.hasNextForPlayers = false
                        val acessToken = Prefs.with(context)
                            .getString("AcessToken", "")
                        val appCheckToken =
                            Prefs.with(context).getString("appCheckToken", "")
                        viewModel.getPlayerList(acessToken, appCheckToken, map)
                    }
                }
            }
        })
    }

    private fun setToolBar() {
        fragmentPlayerListBinding?.toolbar?.run {
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Built fresh on each read so it carries the current pageNo; lat and long fall back to fixed
     * coordinates when none are stored.
     */
    private val map: HashMap<String, String>
        get() {
            val map = HashMap<String, String>()
            map["pageNo"] = pageNo.toString()
            map["lat"] =
                Prefs.with(context).getString("lat", "21.4858")
            map["long"] =
                Prefs.with(context).getString("lng", "39.1925")
            return map
        }


    /**
     * Sends a follow or unfollow for one player, blocking the screen with the loading dialog until
     * the call finishes.
     */
    private fun apiFollowPeople(
        id: String,
        action: Int,
        discoverPlayerSmallItem: PlayerItem
    ) {
        LoadingBox.showLoadingDialog(
            context
        )
        val map =
            HashMap<String, String>()
        map["playerId"] = id
        map["action"] = action.toString()
        RestClient.getClient().follow(
            Prefs.with(context)
                .getString("AcessToken", ""),
            Prefs.with(context)
                .getString("appCheckToken", ""),
            map
        ).enqueue(object :
            Callback<SearchPojo> {
            override fun onResponse(
                call: Call<SearchPojo>,
                response: Response<SearchPojo>
            ) {
                if (response.isSuccessful) {

                    // Action 0 means unfollow and any other value means follow; the row is redrawn
                    // and the new state is passed to DiscoverViewModel.
                    discoverPlayerSmallItem.discoverPlayerData.isFollowing = action != 0
                    discoverPlayerSmallItem.notifyChanged()
                    viewModelDiscover.updateFollowStatus(
                        PlayerFollowStatus(
                            id,
                            discoverPlayerSmallItem.discoverPlayerData.isFollowing
                        )
                    )
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                // Dismissed for both successful and error responses; on failure only the dialog is
                // dismissed and the row keeps its old follow state.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(
                call: Call<SearchPojo>,
                t: Throwable
            ) {
                LoadingBox.dismissLoadingDialog()
            }
        })

    }
    /**
     * Activity-scoped like viewModel; it is resolved on first access, so declaring it after
     * apiFollowPeople is fine.
     */
    internal val viewModelDiscover: DiscoverViewModel by activityViewModels()

    override fun onDestroy() {
        super.onDestroy()
        // The filter lives in the activity-scoped view model, so clearing it here keeps the next
        // list screen in this activity from starting filtered.
        viewModel.clearPlayerFilter()
    }

    /**
     * Opens ScoreCardActivity for the tapped player with fixed extras, then applies slide
     * animations, which assumes the host is an AppCompatActivity.
     */
    override fun onPlayerItemClick(id: String) {
        context?.run {
            startActivity(
                Intent(
                    this,
                    ScoreCardActivity::class.java
                ).putExtra(
                    "id",
                    id
                ).putExtra(
                    "CLUB_ACCOUNT",
                    false
                ).putExtra(
                    "check",
                    "3"
                )
            )
        }
        (context as AppCompatActivity).overridePendingTransition(
            R.anim.slide_in,
            R.anim.slide_out
        )
    }

    override fun clickOnFollow(
        discoverPlayerData: SearchItem,
        discoverPlayerSmallItem: PlayerItem,
        action: Int
    ) {
        // A player without an id sends no request and shows no feedback.
        discoverPlayerData.id?.let {
            apiFollowPeople(
                it,
                action,
                discoverPlayerSmallItem
            )
        }
    }

}
