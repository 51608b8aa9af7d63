/*
 * Shows a paged list of tryouts, loading page one on start or pull-to-refresh and further pages
 * when the list is scrolled to its end. Each request goes through ClubsDataViewModel.getTryOutData
 * with stored tokens and a query map built from the current page, the intent's type and clubId,
 * and stored coordinates. Responses come back through the view model's tryout observer, which
 * clears the loading dialog and refresh spinner and passes the data to setDataForTryout. pageNo is
 * the shared state: it resets to 1 on each first-page request and advances only after a successful
 * page that leaves the adapter short of the server's count.
 */
package com.rennotec.ui.clubDetail.tryout

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.databinding.ActivityAllClubTryoutBinding
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.clubs.viewModel.ClubsDataViewModel
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.rennotec.base.showSnack

class AllClubTryoutActivity : AppCompatActivity() {
    private var activityAllClubTryoutBinding: ActivityAllClubTryoutBinding? = null
    private val viewModel: ClubsDataViewModel by viewModels()
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Page to request next; getMap reads it, so it must be current before each getTryOutData call.
     */
    private var pageNo = 1
    private val TYPE_TRYOUT = "tryout"
    /**
     * tryoutType and clubId stay empty when the intent lacks those extras; an empty clubId leaves
     * userId out of the query.
     */
    private var tryoutType = ""
    private var clubId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allow app content to extend behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        activityAllClubTryoutBinding = ActivityAllClubTryoutBinding.inflate(layoutInflater)
        // Apply system bar insets to the root view
        activityAllClubTryoutBinding?.root?.let { root ->
            root.applySystemInsets()
        }
        setContentView(activityAllClubTryoutBinding?.root)

        // Extras are read before the setup calls because the first request at the end of onCreate
        // builds its query from them.
        if (intent.hasExtra("type")) {
            tryoutType = intent.getStringExtra("type") ?: ""
        }

        if (intent.hasExtra("clubId")) {
            clubId = intent.getStringExtra("clubId") ?: ""
        }

        if (intent.hasExtra("title")) {
            activityAllClubTryoutBinding?.tvTitle?.text = intent?.getStringExtra("title")
        }
        // setAdapter runs before observeChanges and the first request because the success branch
        // calls searchAdapter, a lateinit field that throws if read before assignment.
        setToolbar()
        setListeners()
        setAdapter()
        observeChanges()
        hitAPiForFirstPage()
    }

    private fun setToolbar() {
        activityAllClubTryoutBinding?.toolbar?.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setListeners() {
        activityAllClubTryoutBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // The spinner stays on until the success or error branch resets it; with it on, the
        // LOADING branch does not open a loading dialog.
        activityAllClubTryoutBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        searchAdapter = SearchAdapter(this)
        activityAllClubTryoutBinding?.rvTryout?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        activityAllClubTryoutBinding?.rvTryout?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled fires on every scroll step, so all three checks gate the
                    // next-page load.
                    activityAllClubTryoutBinding!!.rvTryout.let {
                        // Load the next page once the list reaches its end
                        if (it.cannotScrollBottom() && viewModel.isValidForTryOut() && CheckNetworkConnection.isOnline(
                                this@AllClubTryoutActivity
                            )
                        ) {
                            // Clearing the flag before the request, and restoring it in the error
                            // branch for later pages, brackets each next-page request.
                            viewModel.setHasNextForTryouts(false)
                            viewModel.getTryOutData(
                                Prefs.with(this@AllClubTryoutActivity).getString("AcessToken", ""),
                                Prefs.with(this@AllClubTryoutActivity)
                                    .getString("appCheckToken", ""),
                                TYPE_TRYOUT,
                                getMap()
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * We will observe changes done in viewmodel here
     * Its like api response will be received here
     */
    private fun observeChanges() {
        viewModel.getTryoutListTypeObserver().observe(this, Observer { toReturn ->
            when (toReturn.status) {
                Status.LOADING -> {
                    activityAllClubTryoutBinding?.swipeRefreshLayout?.let {
                        // Only a first-page load that is not a pull-to-refresh opens the dialog
                        // from here; later pages open none.
                        if (pageNo == 1 && !it.isRefreshing) LoadingBox.showLoadingDialog(
                            this
                        )
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    activityAllClubTryoutBinding?.swipeRefreshLayout?.isRefreshing = false
                    // A first-page success leaves the adapter's loading state to setDataForTryout.
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                    }
                    setDataForTryout(toReturn.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    activityAllClubTryoutBinding?.swipeRefreshLayout?.isRefreshing = false
                    // After a failed later page pageNo was never advanced, so restoring the flag
                    // lets the next scroll to the end request the same page again.
                    if (pageNo > 1) {
                        viewModel.setHasNextForTryouts(true)
                    }
                    GeneralClass.handleError(
                        toReturn.error,
                        this@AllClubTryoutActivity,
                        activityAllClubTryoutBinding?.root
                    )
                }
            }
        })
    }

    private fun setDataForTryout(data: SearchResponse?) {
        // The empty state shows only for a non-null, empty first page; a null response takes the
        // else branch and passes a null list to the adapter.
        if (pageNo == 1 && data != null && data?.list?.isEmpty() == true) {
            activityAllClubTryoutBinding?.llNoData?.let {
                it.visible()
            }
            activityAllClubTryoutBinding?.rvTryout?.let {
                it.invisible()
            }
        } else {
            activityAllClubTryoutBinding?.rvTryout?.let {
                it.visible()
            }
            activityAllClubTryoutBinding?.llNoData?.let {
                it.gone()
            }
            searchAdapter.addTryoutItems(data?.list, pageNo)
            // Paging stops once the adapter holds as many items as data.count reports; for
            // example, holding 20 of a count of 25 sets the flag, moves pageNo from 2 to 3 and
            // keeps loading on. A null response also takes the else branch.
            if (data != null && searchAdapter.getTryoutCount() == data.count) {
                viewModel.setHasNextForTryouts(false)
                searchAdapter.setLoading(false)
            } else {
                viewModel.setHasNextForTryouts(true)
                pageNo++
                searchAdapter.setLoading(true)
            }
        }
    }

    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(this)) {
            // The dialog is opened here directly, including during a pull-to-refresh.
            LoadingBox.showLoadingDialog(this)
            // Resetting before getMap makes refreshes and the first load always ask for page 1.
            pageNo = 1
            viewModel.getTryOutData(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                TYPE_TRYOUT,
                getMap()
            )
        } else {
            activityAllClubTryoutBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * Built fresh for each request, so a next-page call sends the page number advanced by the last
     * success.
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["type"] = TYPE_TRYOUT
        if (clubId.isNotEmpty()) {
            map["userId"] = clubId
        }
        map["tryoutType"] = tryoutType
        // The fixed coordinates are sent only when no value is stored under these keys.
        map["lat"] = Prefs.with(this).getString("lat", "21.4858")
        map["long"] = Prefs.with(this).getString("lng", "39.1925")
        return map
    }
}
