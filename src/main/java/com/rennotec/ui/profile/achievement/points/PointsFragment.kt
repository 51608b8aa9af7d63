/*
 * Shows a player's achievement points as a paged list, with the total in a header. onCreate wires
 * things up in a fixed order: attach the presenter, read the player ID, set up the toolbar and
 * tabs, build the adapter, then call resetPagination to request page 1 with a loader. The
 * presenter answers through apiAchievementPointsSuccess, which fills pointsList, advances pageNo
 * and detects the last page. After that, the scroll listener asks for more pages, guarded by
 * isLoading and isLastPage. Tab selection switches between the list and the no-data text.
 */
package com.rennotec.ui.profile.achievement.points

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rennotec.R
import com.rennotec.databinding.PointsFragmentBinding
import com.rennotec.pojo.AchNewModel
import com.rennotec.pojo.AchievementDataModel
import com.rennotec.pojo.PointsModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.profile.achievement.AchievementContract
import com.rennotec.ui.profile.achievement.AchievementPresenter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.NumberFormat
import okhttp3.ResponseBody

class PointsFragment : AppCompatActivity(),
    AchievementContract.View, View.OnClickListener {

    private var achievementPresenter: AchievementPresenter? = null

    lateinit var pointsList: ArrayList<AchNewModel>
    lateinit var pointsAdapter: PointsAdapter

    /**
     * Stops repeated scroll callbacks from firing a second request while one is in flight.
     */
    private var isLoading = false
    /**
     * Once set, scrolling stops asking for pages until resetPagination clears it.
     */
    private var isLastPage = false
    var totalCount = 0
    /**
     * The next page to request, starting at 1; it is sent to the server as a string.
     */
    var pageNo = 1
    /**
     * Defaults to empty when the intent has no "playerID" extra, and is sent as "playerId".
     */
    var playerID = ""

    private lateinit var binding: PointsFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointsFragmentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()
        getBundleData()
        setToolbar()
        setTablayout()
        initPointsAdapter()
        setClickEvents()
        // This must run after initPointsAdapter, because it calls pointsAdapter and the success
        // callback uses pointsList; both are lateinit and would throw if not yet set.
        resetPagination()
    }

    private fun getBundleData() {
        playerID = intent?.getStringExtra("playerID") ?: ""
    }

    private fun init() {
        achievementPresenter = AchievementPresenter().apply { attachView(this@PointsFragment) }
    }

    private fun initPointsAdapter() {
        pointsList = ArrayList()
        binding.rvPoints.layoutManager=LinearLayoutManager(this)
        pointsAdapter =
            PointsAdapter(this, pointsList)
        binding.rvPoints.adapter = pointsAdapter

        // Load the next page once the last item scrolls into view
        binding.rvPoints.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = (binding.rvPoints.layoutManager as LinearLayoutManager).childCount
                val totalItemCount = (binding.rvPoints.layoutManager as LinearLayoutManager).itemCount
                val firstVisibleItemPos = (binding.rvPoints.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Triggers when the last item is visible. For example, 5 visible from position 15
                // out of 20 gives 20 >= 20. The firstVisibleItemPos check skips the -1 that is
                // returned when no item is laid out.
                if (!isLoading && !isLastPage && visibleItemCount + firstVisibleItemPos >= totalItemCount
                    && firstVisibleItemPos >= 0
                ) {
                    // Passes false so later pages load without the blocking dialog.
                    getPoints(false)
                }
            }
        })
    }

    fun setToolbar() {
        // The stored user's language ID "AR" (compared ignoring case) selects the mirrored back
        // icon.
        if (Prefs.with(this).getObject("userData", UserData::class.java).languageID.equals("AR", true)) {
            binding.ivPointsBack.setBackgroundResource(R.drawable.ic_back_a)
        } else {
            binding.ivPointsBack.setBackgroundResource(R.drawable.ic_back)
        }
    }

    fun setTablayout() {
        binding.tabLayoutPoints.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The "used" tab always shows the no-data text. Any other tab shows the list only
                // when points are already loaded. A null tab compares as "", so it counts as not
                // "used".
                if (tab?.text ?: "" == getString(R.string.used)) {
                    binding.tvNoDataPoints.visibility = View.VISIBLE
                    binding.rvPoints.visibility = View.GONE
                } else {
                    if (pointsList.size > 0) {
                        binding.tvNoDataPoints.visibility = View.GONE
                        binding.rvPoints.visibility = View.VISIBLE
                    } else {
                        binding.tvNoDataPoints.visibility = View.VISIBLE
                        binding.rvPoints.visibility = View.GONE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setClickEvents() {
        binding.ivPointsBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPointsBack -> {
                onBackPressed()
            }
        }
    }

    /**
     * isLoader is passed to the presenter and decides whether the loading dialog appears.
     */
    fun getPoints(isLoader: Boolean) {
        // This is set before the network check; the offline branch and the success, failure and
        // error callbacks clear it again.
        isLoading = true
        if (CheckNetworkConnection.isOnline(this)) {
            val hashMap = hashMapOf<String, String>()
            hashMap["pageNo"] = pageNo.toString()
            hashMap["playerId"] = playerID
            achievementPresenter?.getAchievementPoints(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                hashMap,
                isLoader
            )
        } else {
            isLoading = false
            GeneralClass.showSnack(binding.rvPoints, R.string.network_error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        achievementPresenter?.detachView()
    }

    override fun apiAchievementPointsSuccess(data: PointsModel?) {
        isLoading = false
        // A null response or null achievements list makes this check false, so the else branch
        // runs. There, totalCount becomes 0 and the last-page check below ends paging.
        if (pageNo == 1 && data?.achievements?.size == 0) {
            binding.tvNoDataPoints.visibility = View.VISIBLE
            binding.rvPoints.visibility = View.GONE
        } else {
            try {
                // Formatting a null or non-numeric points value throws, so the catch leaves the
                // header unchanged.
                binding.tvHeaderPoints.text =
                    NumberFormat.getInstance().format(data?.points)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            totalCount = data?.count ?: 0
            // Clearing on page 1 makes a reset reload replace the old items instead of appending
            // to them.
            if (pageNo == 1) {
                pointsList.clear()
            }
            // This advances only after a successful page, so a failed request retries
            // the same page.
            pageNo++
            data?.achievements?.let { pointsList.addAll(it) }
            // Last page is detected when a page comes back empty or the loaded size reaches the
            // server count. For example, with a count of 25, the flag flips once 25 items are held.
            if (data?.achievements?.size == 0 || pointsList.size >= totalCount) {
                isLastPage = true
                pointsAdapter.setAllItemsLoaded(true)
            }
            // Redraws the whole list after items are appended and the loaded-state flag may have
            // changed.
            pointsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Left empty because this screen uses only the points callback.
     */
    override fun apiAchievementSuccess(data: AchievementDataModel?) {

    }

    /**
     * This parameter shadows the pagination field, so it only controls the dialog and never
     * changes the isLoading flag.
     */
    override fun showLoader(isLoading: Boolean) {
        if (isLoading) LoadingBox.showLoadingDialog(this)
        else LoadingBox.dismissLoadingDialog()
    }

    /**
     * Dismisses the dialog here because a failure can arrive while the page-1 loader is still
     * showing.
     */
    override fun apiFaliure() {
        isLoading = false
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(binding.rvPoints)
    }

    override fun apiError(errorBody: ResponseBody?) {
        // Clears the flag so a later scroll can retry the same page.
        isLoading = false
        GeneralClass.validateResponse(this, errorBody, binding.rvPoints)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Throws if the system passes a null context, because of the !! operator.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Does not clear pointsList; old items stay until page 1 succeeds and clears it.
     */
    fun resetPagination() {
        pageNo = 1
        isLastPage = false
        pointsAdapter.setAllItemsLoaded(false)
        getPoints(true)
    }
}
