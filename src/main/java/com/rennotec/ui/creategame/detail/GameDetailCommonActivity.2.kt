package com.rennotec.ui.creategame.detail

import android.os.Bundle
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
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
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the game detail tabs and receives the callbacks of the fragments and dialogs shown inside
 * them.
 */
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {

    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private var userData: UserData? = null
    private var pojo: Register_Pojo? = null
    /**
     * Tab titles by position, without counts; updateTabTitle appends the counts to them.
     */
    private val titleListMain: ArrayList<String> = ArrayList()
    private var registerPojo: Register_Pojo? = null
    /**
     * Holds the last value sent by the accept/reject observer.
     */
    private var flagBottomAcceptReject = false

    private fun setObserver() {
        // Shows or hides the accept/reject bar on the normal requests page
        getViewModel().refreshButtonObserver_2.observe(this) { flagShow: Boolean? ->
            flagBottomAcceptReject = flagShow!!
            // The pager names each page fragment "f" plus its item id, so this finds the page now
            // on screen only while ids match positions; with no match, page is null and the bar is
            // left unchanged.
            val page = supportFragmentManager.findFragmentByTag(
                "f" + binding.vpPlayerStatus.currentItem
            )
            if (page is RequestTeamStatusNewFragment) {
                val bundle = page.arguments
                // Only the normal requests list drives the accept/reject bar; other list types
                // keep it as it is, though the flag is still stored.
                if (bundle?.getString("PLAYER_LIST_TYPE") == "PLAYER_LIST_TYPE_NORMAL") {
                    if (flagShow) binding.llBottomRequest.visible()
                    else binding.llBottomRequest.gone()
                }
            }
        }
        // Lowers the count of the list that changed, then refreshes the tab titles
        getViewModel().refreshCountObserver_2.observe(this) { refreshModel ->
            when (refreshModel.type) {
                "LIST_TYPE_PAYMENT_PENDING" -> gameData?.counts?.paymentPending =
                    gameData?.counts?.paymentPending?.minus(refreshModel.count)

                "PLAYER_LIST_TYPE_INVITED" -> gameData?.counts?.invited =
                    gameData?.counts?.invited?.minus(refreshModel.count)

                "PLAYER_LIST_TYPE_CAPTAINS" -> gameData?.counts?.captainRequests =
                    gameData?.counts?.captainRequests?.minus(refreshModel.count)

                "PLAYER_LIST_TYPE_NORMAL" -> gameData?.counts?.requested =
                    gameData?.counts?.requested?.minus(refreshModel.count)

                "LIST_TYPE_STAND_BY" -> gameData?.counts?.standBy =
                    gameData?.counts?.standBy?.minus(refreshModel.count)

                "LIST_TYPE_JOINED", "LIST_TYPE_STC_JOINED" -> gameData?.counts?.joined =
                    gameData?.counts?.joined?.minus(refreshModel.count)
            }
            // Runs for every update, even an unknown type. For example, requested 5 with a count
            // of 2 shows "Requests 3". Null gameData or counts leave the numbers untouched.
            updateTabTitle()
        }
    }

    private fun updateTabTitle() {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                // Tabs beyond the stored titles are left with whatever text they already have.
                if (i < titleListMain.size) {
                    // Tabs are matched by their localized label text, so a title must equal one of
                    // these strings exactly to get a count appended.
                    when (titleListMain[i]) {
                        getString(R.string.joined_tab) -> it.text = "${titleListMain[i]} ${gameData?.counts?.joined}"
                        getString(R.string.invites_team) -> it.text = "${titleListMain[i]} ${gameData?.counts?.invited}"
                        getString(R.string.requests) -> it.text = "${titleListMain[i]} ${gameData?.counts?.requested}"
                        getString(R.string.captain_requests_tab) -> it.text = "${titleListMain[i]} ${gameData?.counts?.captainRequests}"
                        getString(R.string.payment_pending) -> it.text = "${titleListMain[i]} ${gameData?.counts?.paymentPending}"
                        getString(R.string.stand_by) -> it.text = "${titleListMain[i]} ${gameData?.counts?.standBy}"
                        else -> it.text = titleListMain[i]
                    }
                }
            }
        }
    }

    private fun init() {
        userData = Prefs.with(this).getObject("userData", UserData::class.java)
        registerPojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
    }

    private fun apiMyGameDetails(
        showLoader: Boolean = true,
        openRecipt: Boolean = false
    ) {
        // Pass false for background refreshes that should not block the screen.
        if (showLoader) LoadingBox.showLoadingDialog(this)

        val map: HashMap<String, Any> = HashMap()
        // A missing extra sends an empty gameId rather than skipping the call.
        map["gameId"] = intent?.getStringExtra("gameId") ?: ""
        map["timeZone"] = GeneralClass.getCurrentTimezoneOffset()
        RestClient.getClient().apiGetGameDetailsCommon(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(
            object : Callback<ApiResponse<GameDetailResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<GameDetailResponse>>,
                    response: Response<ApiResponse<GameDetailResponse>>
                ) {
                    if (response.isSuccessful) {
                        setGameDetailData(response.body()!!.data)
                        // The receipt opens only after the new details are applied, so it reads
                        // the fresh data.
                        if (openRecipt) openReceipt()

                        val hashMap = HashMap<String, Any>()
                        hashMap["gameName"] = response.body()?.data?.title ?: ""
                        // Both analytics events fire on every successful fetch, including silent
                        // refreshes, not only on the first open.
                        AppsFlyerLib.getInstance().logEvent(
                            this@GameDetailCommonActivity, "GameDetailsOpened", hashMap
                        )
                        val params = Bundle()
                        params.putString("gameName", gameData?.title)
                        AppEventsLogger.newLogger(this@GameDetailCommonActivity)
                            .logEvent("GameDetailsOpened", params)
                    } else {
                        // A missing or unreadable error body is caught here so the loader is still
                        // dismissed below.
                        try {
                            GeneralClass.checkErrorMessage(
                                response.errorBody()!!.string(), binding.root, this@GameDetailCommonActivity
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Runs on both branches, and also when showLoader was false.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ApiResponse<GameDetailResponse>>, t: Throwable) {
                    // Network or parsing failures end here, and a generic error is shown.
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.root)
                }
            }
        )
    }

    companion object
}
