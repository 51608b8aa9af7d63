/*
 * Shows a paged list of one type of club challenge, loading pages through ClubDetailViewModel and
 * adding them to ClubChallengeAdapter. onCreate reads the intent extras, sets up the toolbar,
 * pull-to-refresh and the scroll listener, starts observing and then requests page one. Every
 * request sends getMap(), which is built from the current pageNo, clubId and challengeType.
 * Results come back through challengeTypeObserver, where setDataForChallenge moves pageNo forward
 * and sets hasNextForChallenge. Tapping an item opens the challenge detail screen.
 */
package com.rennotec.ui.clubDetail.challenge

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityAllChallengesBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challenge.adapter.ClubChallengeAdapter
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class AllChallengesActivity : AppCompatActivity(), ClubChallengeAdapter.CallBack {

    private var activityAllChallengesBinding: ActivityAllChallengesBinding? = null
    private val viewModel by viewModels<ClubDetailViewModel>()
    private var clubChallengeAdapter: ClubChallengeAdapter? = null
    /**
     * The page number the next request asks for. hitAPiForFirstPage resets it to 1, and
     * setDataForChallenge increases it only after a successful page when more items remain.
     */
    private var pageNo = 1
    private var hitApi = false

    private var challengeType = ""
    /**
     * Stays empty when the extra is missing or null. An empty clubId leaves the userId key out of
     * the request map.
     */
    private var clubId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        activityAllChallengesBinding = ActivityAllChallengesBinding.inflate(layoutInflater)
        setContentView(activityAllChallengesBinding!!.root)
        activityAllChallengesBinding?.root?.applySystemInsets()
        if (intent.hasExtra("challenge_type")) {
            challengeType = intent.getStringExtra("challenge_type") ?: ""
        }
        if (intent.hasExtra("clubId")) {
            clubId = intent.getStringExtra("clubId") ?: ""
        }
        if (intent.hasExtra("title")) {
            activityAllChallengesBinding?.tvTitle?.text =
                intent?.getStringExtra("title")
        }
        setToolbar()
        setListeners()
        // The adapter is built with challengeType, so this call has to run after the extras are
        // read above.
        setAdapter()
        observeChanges()

        hitAPiForFirstPage()
    }

    private fun setToolbar() {
        activityAllChallengesBinding?.toolbar?.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setListeners() {
        activityAllChallengesBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {

        // Turning the spinner on before the request makes the LOADING branch skip the loading
        // dialog for page one.
        activityAllChallengesBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()

    }

    private fun setAdapter() {
        clubChallengeAdapter =
            ClubChallengeAdapter(this@AllChallengesActivity, challengeType, this)
        activityAllChallengesBinding?.rvTryout?.apply {
            adapter = clubChallengeAdapter
        }
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        activityAllChallengesBinding?.rvTryout?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads more only when the list can no longer scroll down, the view model allows
                // another challenge request, and the device is online.
                if (activityAllChallengesBinding!!.rvTryout.cannotScrollBottom() && viewModel.isValidForChallenge() && CheckNetworkConnection.isOnline(
                        this@AllChallengesActivity
                    )
                ) {
                    // The flag is cleared before the request goes out. The ERROR branch sets it
                    // back for later pages.
                    viewModel.hasNextForChallenge = false
                    viewModel.getChallengeAll(
                        Prefs.with(this@AllChallengesActivity)
                            .getString("AcessToken", ""),
                        Prefs.with(this@AllChallengesActivity)
                            .getString("appCheckToken", ""),
                        getMap()
                    )
                }
            }
        })
    }

    /*
        Loads the first page of challenges
     */
    private fun hitAPiForFirstPage() {
        // When offline, no request is sent and pageNo stays the same. The refresh spinner is
        // stopped and a network snack is shown.
        if (CheckNetworkConnection.isOnline(this@AllChallengesActivity)) {
            // pageNo is reset before getMap() runs, so the request and the later
            // setDataForChallenge both treat the response as page one.
            pageNo = 1
            viewModel.getChallengeAll(
                Prefs.with(this@AllChallengesActivity).getString("AcessToken", ""),
                Prefs.with(this@AllChallengesActivity).getString("appCheckToken", ""),
                getMap()
            )
        } else {
            activityAllChallengesBinding?.swipeRefreshLayout?.isRefreshing = false
            activityAllChallengesBinding?.root?.let {
                it.showSnack(R.string.network_error)
            }
        }
    }

    private fun observeChanges() {
        viewModel.challengeTypeObserver.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // The blocking dialog appears only for the first page, and only when the swipe
                    // spinner is not already showing. Later pages rely on the adapter's loading
                    // state.
                    if (pageNo == 1) {
                        if (activityAllChallengesBinding?.swipeRefreshLayout != null && !activityAllChallengesBinding?.swipeRefreshLayout?.isRefreshing!!) {
                            LoadingBox.showLoadingDialog(this@AllChallengesActivity)
                        }
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    activityAllChallengesBinding?.swipeRefreshLayout?.isRefreshing = false

                    // On later pages, this turns off the adapter loading state that was set when
                    // the previous page was added.
                    if (pageNo > 1) {
                        clubChallengeAdapter?.setLoading(false)
                    }
                    setDataForChallenge(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    activityAllChallengesBinding?.swipeRefreshLayout?.isRefreshing = false
                    // pageNo was not increased for the failed page, so setting the flag again lets
                    // the next bottom scroll ask for the same page.
                    if (pageNo > 1) viewModel.hasNextForChallenge = true

                    GeneralClass.handleError(
                        it.error,
                        this@AllChallengesActivity,
                        activityAllChallengesBinding?.root
                    )
                }

            }
        }
    }

    private fun setDataForChallenge(data: ClubResponse?) {
        if (pageNo == 1) {
            if (data != null) {
                // Only an empty list on the first page shows the no-data view. A null response or
                // a null list falls through to the adapter instead.
                if (data.list?.isEmpty() == true) {
                    activityAllChallengesBinding?.rvTryout?.gone()
                    activityAllChallengesBinding?.llNoData?.visible()
                    return
                }
            }
        }
        activityAllChallengesBinding?.rvTryout?.visible()
        activityAllChallengesBinding?.llNoData?.gone()
        clubChallengeAdapter?.addChallengeItems(
            data?.list, pageNo
        )
        // If the adapter's count differs from data.count, more pages remain. For example, with
        // count 25 and pages of 10, after two pages the adapter holds 20, so pageNo becomes 3.
        // After the third page it holds 25, and paging stops.
        if (clubChallengeAdapter?.getChallengeCount() != data?.count) {
            viewModel.hasNextForChallenge = true
            pageNo += 1
            clubChallengeAdapter?.setLoading(true)
        } else {
            viewModel.hasNextForChallenge = false
            clubChallengeAdapter?.setLoading(false)
        }
    }

    /**
     * Example: with pageNo 2 and a non-empty clubId, the map holds pageNo "2", userId set to
     * clubId, and challengeType. challengeType is always included, even when it is empty.
     */
    private fun getMap(): HashMap<String, String> {
        val keyValues = HashMap<String, String>()
        keyValues["pageNo"] = "$pageNo"
        if (clubId.isNotEmpty()) {
            keyValues["userId"] = clubId
        }
        keyValues["challengeType"] = challengeType
        return keyValues
    }

    override fun onChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(
                this@AllChallengesActivity,
                ClubChallengeMainDetailActivity::class.java
            ).putExtra("challengeId", id)
                .putExtra("type", type)
        )
    }

    /**
     * Expired challenges open the same detail screen, with the same challengeId and type extras as
     * onChallengeItemClick.
     */
    override fun onExpireChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(
                this@AllChallengesActivity, ClubChallengeMainDetailActivity::class.java
            ).putExtra("challengeId", id).putExtra("type", type)
        )
    }

}
