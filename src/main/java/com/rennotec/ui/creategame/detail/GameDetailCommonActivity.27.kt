package com.rennotec.ui.creategame.detail

import android.content.BroadcastReceiver
import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.PlayersInGameWithPaggingResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerBigItem
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    private var adapter: GroupAdapter<GroupieViewHolder> ? = null
    private var hasNextForGames: Boolean = false
    private var nextIds: ArrayList<String> ? = null


    private lateinit var broadcastToRefreshData: BroadcastReceiver
    private lateinit var broadcastToRefreshDataInCaseOfInvite: BroadcastReceiver
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var userData: UserData? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private val joinedPlayersForPlayerSideOnly = arrayListOf<TeamStatusInvited>()

    private fun setRecyclerViewScrolling() {
        // Vertical list: load the next page once the outer scroll view reaches the bottom
        binding.nestedJoinedPlayers.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val linearLayoutManager = binding.rvJoinedPlayers.layoutManager as LinearLayoutManager
            if (linearLayoutManager.orientation != LinearLayoutManager.HORIZONTAL)
                // A false result for direction 1 means the outer scroll view can't scroll further
                // down, that is, it has reached the bottom.
                if (!v.canScrollVertically(1)) {
                    if (hasNextForGames && CheckNetworkConnection.isOnline(this))
                        if (binding.rvJoinedPlayers.cannotScrollBottom()) {
                            if (hasNextForGames && CheckNetworkConnection.isOnline(this)) {
                                // Cleared before the request so further scroll events can't start
                                // a second load for the same page. Only setDataForNextPage sets it
                                // true again, so after a failed or unsuccessful response paging
                                // stays off.
                                hasNextForGames = false
                                apiGetPlayersInGameByTypeWithPaging()
                            }
                        }

                }

        }
        // Horizontal list: load the next page once the list itself reaches its end
        binding.rvJoinedPlayers.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    binding.rvJoinedPlayers.layoutManager as LinearLayoutManager
                if (linearLayoutManager.orientation != LinearLayoutManager.VERTICAL)
                    if (binding.rvJoinedPlayers.cannotScrollBottom()) {
                        if (hasNextForGames && CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                            // Same guard as the vertical path. The flag stays false until a
                            // response with a non-empty nextPage arrives.
                            hasNextForGames = false
                            apiGetPlayersInGameByTypeWithPaging()

                        }
                    }
            }
        })
    }

    private fun apiGetPlayersInGameByTypeWithPaging() {
        val hashMap = HashMap<String, String>()
        // An empty id is sent if gameData is still null.
        hashMap["gameId"] = gameData?.id?:""
        hashMap["type"] = "joined"
        // The server's nextPage ids are sent back as JSON to select the following page. Gson
        // writes a null list as the text "null".
        hashMap["ids"] = Gson().toJson(nextIds)
        RestClient.getClient().apiGetPlayersInGameByTypeWithPaging(
            Prefs.with(this)
                .getString("AcessToken", ""),
            Prefs.with(this)
                .getString("appCheckToken", ""),
            hashMap
        ).enqueue(object :
            Callback<ApiResponse<PlayersInGameWithPaggingResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>,
                response: retrofit2.Response<ApiResponse<PlayersInGameWithPaggingResponse>>
            ) {
                // Drops the loading row whatever the outcome. setDataForNextPage removes it again
                // and may add a new one.
                setLoading(false)
                if (response.isSuccessful) {
                    setDataForNextPage(response.body()?.data)
                } else {
                    GeneralClass.validateResponse(this@GameDetailCommonActivity, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                setLoading(false)
                GeneralClass.showSomeWWerror(binding.root)
            }

        })
    }

    private fun setDataForNextPage(data: PlayersInGameWithPaggingResponse?) {
        setLoading(false)
        // Keeps every loaded page, not just the latest one.
        data?.list?.let {
            joinedPlayersForPlayerSideOnly.addAll(it)
        }
        data?.list?.forEach {
            // Tag "1" picks the large item layout, anything else the compact one. Rows are
            // appended in server order after the existing rows.
            if (binding.ivListType.tag == "1") {
                adapter?.add(JoinedPlayerBigItem(it,  objectName = LIST_TYPE_JOINED_FOR_OTHER, clubId = GeneralClass.getRegisterPojo(this).data._id, this@GameDetailCommonActivity,languageId = userData?.languageID))
            } else
                adapter?.add(
                    JoinedPlayerItem(
                        it,  objectName = LIST_TYPE_JOINED_FOR_OTHER, context = this@GameDetailCommonActivity,
                        languageId = userData?.languageID, callBack =this@GameDetailCommonActivity
                    )
                )

        }
        // Paging continues only when the server returns a non-null, non-empty nextPage. A null
        // body or a missing or empty nextPage ends paging for good. The loading row is appended
        // after this page's players so it sits at the end of the list.
        hasNextForGames = if (data != null && data.nextPage != null && data.nextPage?.isNotEmpty() == true) {
            setLoading(true)
            nextIds = data.nextPage as ArrayList<String>
            true
        } else false

    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            adapter?.add(getLoadingItem())
        } else {
            // Removal runs even when no loading row is present, so any exception is logged rather
            // than allowed to crash the callback.
            try {
                adapter?.remove(getLoadingItem())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Drops a pending callback so it can't run against a destroyed activity.
            if (runnable != null)
                handler?.removeCallbacks(runnable!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Both receivers must have been assigned before this point. Reading an unassigned lateinit
        // property throws.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastToRefreshData)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastToRefreshDataInCaseOfInvite)
    }

    override fun updateTeamSortingStatus() {
        // Only the cached count changes here; nothing is sent to the server.
        gameData?.counts?.teamOne = 1
    }

    override fun rejectAction(joinedPlayerItem: JoinedPlayerItem, type: String?) {
    }

    companion object {
        /**
         * Passed to each joined-player item as its objectName.
         */
        const val LIST_TYPE_JOINED_FOR_OTHER = "LIST_TYPE_JOINED_FOR_OTHER"

    }
}
