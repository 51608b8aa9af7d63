/*
 * Shows a paged list of camps in a RecyclerView, fed by ClubDetailViewModel's campObserver.
 * onCreate reads the intent extras, wires the toolbar, pull-to-refresh and the scroll listener,
 * then requests page 1. Every request builds its parameters from the current pageNo. The observer
 * shows or hides the loaders and hands successful data to setDataForCamp, which advances pageNo
 * and sets hasNextForCamp. The scroll listener reads those values before it asks for another page.
 */
package com.rennotec.ui.clubDetail.camp

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityAllCampsBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.pojo.clubDetail.ClubCampResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import java.util.HashMap

class AllCampsActivity : AppCompatActivity() {

    private var binding: ActivityAllCampsBinding? = null
    private val viewModel: ClubDetailViewModel by viewModels()
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Page number the next request sends, since the map getter reads it at call time; only
     * setDataForCamp advances it, and hitAPiForFirstPage resets it to 1.
     */
    private var pageNo = 1
    private var hitApi = false
    private var isPast = false
    private var campType = ""
    private var clubId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(
            /* window = */ window,
            /* decorFitsSystemWindows = */ false)
        binding = ActivityAllCampsBinding.inflate(layoutInflater)
        val view = binding?.root
        setContentView(view)
        view?.applySystemInsets(true, true)
        if (intent.hasExtra("camp_type")) {
            campType = intent.getStringExtra("camp_type") ?: ""
        }
        if (intent.hasExtra("clubId")) {
            clubId = intent.getStringExtra("clubId") ?: ""
        }
        if (intent.hasExtra("title")) {
            binding?.tvTitle?.text = intent.getStringExtra("title")
        }
        // True for every value other than "upcoming", including a missing extra; it is passed to
        // the adapter with each page.
        isPast = campType !="upcoming"
        setToolbar()
        setListeners()
        // The adapter must be created before observeChanges and the first request, because
        // setDataForCamp uses the lateinit searchAdapter.
        setAdapter()
        observeChanges()
        hitAPiForFirstPage()
    }

    private fun setToolbar() {
       binding?.apply {
              toolbar.setNavigationOnClickListener { finish() }
       }
    }

    private fun setListeners() {
        binding?.apply {
              swipeRefreshLayout.setOnRefreshListener { refreshData() }
        }
    }

    private fun refreshData() {
       binding?.apply {
              // Setting this before the request makes the LOADING branch skip its own dialog call.
              swipeRefreshLayout.isRefreshing = true
       }
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        searchAdapter = SearchAdapter(this)
        binding?.apply {
              rvTryout.adapter = searchAdapter
        }
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        binding?.apply {
            rvTryout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only loads more when the list is scrolled to its end, the view model allows
                    // it and the device is online.
                    if (rvTryout.cannotScrollBottom() && viewModel.isValidForCamp() && CheckNetworkConnection.isOnline(this@AllCampsActivity)) {
                        // Cleared before the call so further scroll events cannot start duplicate
                        // requests; a success or error response sets it again.
                        viewModel.hasNextForCamp = false
                        viewModel.getCampData(
                            Prefs.with(this@AllCampsActivity).getString("AcessToken", ""),
                            Prefs.with(this@AllCampsActivity).getString("appCheckToken", ""),
                            map
                        )
                    }
                }
            })
        }
    }

    private fun hitAPiForFirstPage() {
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(this)
            // Reset before building map, so a refresh always asks for page 1.
            pageNo = 1
            viewModel.getCampData(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                map
            )
        } else {
            // No request is made offline, so no response will arrive to stop the refresh spinner;
            // it is stopped here.
            binding?.swipeRefreshLayout?.isRefreshing = false
            binding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * Rebuilt on every read, so each request carries the current pageNo; userId is sent only when
     * clubId is non-empty, and lat and long fall back to fixed defaults when Prefs holds no value.
     */
    private val map: HashMap<String, String>
        get() {
            val hashMap = HashMap<String, String>()
            hashMap["pageNo"] = pageNo.toString()
            if (clubId.isNotEmpty()) {
                hashMap["userId"] = clubId
            }
            hashMap["campType"] = campType
            hashMap["lat"] = Prefs.with(this).getString("lat", "21.4858")
            hashMap["long"] = Prefs.with(this).getString("lng", "39.1925")
            return hashMap
        }

    private fun observeChanges() {
        viewModel.campObserver.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // Later pages show the adapter's footer loader instead of the dialog.
                    if (pageNo == 1) {
                       binding?.apply {
                           if (!swipeRefreshLayout.isRefreshing) LoadingBox.showLoadingDialog(this@AllCampsActivity)
                       }
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    if (pageNo > 1) searchAdapter.setLoading(false)
                    setDataForCamp(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    // A failed later page hides the footer loader and allows the next scroll to
                    // request the same page again.
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                        viewModel.hasNextForCamp = true
                    }
                    GeneralClass.handleError(it.error, this@AllCampsActivity, binding?.root)
                }

                else -> {}
            }
        }
    }

    private fun setDataForCamp(data: ClubCampResponse?) {
       // The empty view is shown only for page 1 with non-null data and an empty list; null data
       // or a null list takes the else branch.
       if (pageNo == 1 && data != null && data.list?.isEmpty() == true) {
           binding?.rvTryout?.gone()
           binding?.llNoData?.visible()
       } else {
           binding?.rvTryout?.visible()
           binding?.llNoData?.gone()
           searchAdapter.addCampsItems(data?.list, pageNo, isPast)
           // Paging stops once the adapter holds as many camps as the response count. Example:
           // count 25 with 10 camps loaded after page 1 takes the else branch, so pageNo becomes 2
           // and the footer shows; once 25 are loaded, hasNextForCamp turns false.
           if (data != null && searchAdapter.getCampCount() == data.count) {
               viewModel.hasNextForCamp = false
               searchAdapter.setLoading(false)
           } else {
               // Null data also reaches here, so pageNo still advances.
               viewModel.hasNextForCamp = true
               pageNo += 1
               searchAdapter.setLoading(true)
           }
       }
    }
}
