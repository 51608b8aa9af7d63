/*
 * Shows a paged list of summer-camp clubs, switchable between open and past camps, with an
 * optional ad above the list. onCreate registers a refresh receiver, builds the video player, sets
 * up the list with a scroll-driven pager and requests page 1. apiGetSummerCamps sends pageNo and
 * type. Its response shows or hides the empty-state text, handles the ad and Past tab on page 1,
 * then merges items through setSummerCampClubData. pageNo, type, count, moreData and
 * summerCampCLubData are shared by the request, the scroll listener, the tab switch and the
 * broadcast refresh. Every fresh load sets pageNo to 1 before requesting.
 */
package com.rennotec.ui.marketplace.summercamp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.rennotec.R
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.DiscoverHomeAdsAdapter
import com.rennotec.databinding.ActivitySummercampBinding
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.advertisement.AdvertisementResponse
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.summercamps.SummerCampClubDto
import com.rennotec.pojo.summercamps.SummerCampResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("NAME_SHADOWING")
class SummerCampActivity : AppCompatActivity(), View.OnClickListener, SummerCampClubAdapter.Callback {

    /**
     * One player is shared with the ad pager's adapter. It is stopped on pause, on tab switches
     * and on ad page changes, and released in onDestroy.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * This is the next page to request. It is reset to 1 for a fresh list and incremented only in
     * setSummerCampClubData, when the total count says more items remain.
     */
    private var pageNo = 1
    private lateinit var binding: ActivitySummercampBinding
    private lateinit var adapter: SummerCampClubAdapter
    private val ads = ArrayList<DiscoverAdvertisementData>()
    /**
     * This holds TYPE_OPEN or TYPE_PAST. It is sent as the request's type parameter and forwarded
     * to the search and club listing screens.
     */
    private var type: String = "open"
    /**
     * The adapter holds this same list, so changes here appear after notifyDataSetChanged. While
     * more pages remain, the list ends with a loader placeholder row.
     */
    private var summerCampCLubData: MutableList<SummerCampClubDto> = ArrayList()
    /**
     * While this is false, apiGetSummerCamps shows the loading dialog. It becomes true after the
     * first merged response and is reset by a tab switch, so later pages and broadcast refreshes
     * load without the dialog.
     */
    private var count = false
    /**
     * This gates the scroll listener. It is cleared before a next-page request and set again only
     * when a merged response still leaves items to fetch.
     */
    private var moreData = false

    companion object {
        const val TYPE_OPEN = "open"
        const val TYPE_PAST = "past"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastRefreshCamps,
            IntentFilter("updateCampActions")
        )
        setPlayer()
        binding = ActivitySummercampBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        val params = binding.vpAds.layoutParams
        // The ad pager height is 60% of the screen width, so a 1080 px wide screen gives 648 px.
        params?.height = (resources.displayMetrics.widthPixels * 0.6).toInt()
        setToolbar()
        setClickEvents()
        setRecyclerView()
        if (CheckNetworkConnection.isOnline(this)) {
            apiGetSummerCamps()
        } else {
            GeneralClass.showSnack(binding.llMain, R.string.network_error)
        }
    }


    /**
     * This must run before any response reaches checkForAdds, which passes player with a non-null
     * assertion.
     */
    private fun setPlayer() {
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector =
            DefaultTrackSelector(this, videoTrackSelectionFactory)
        player = ExoPlayerFactory.newSimpleInstance(
            this, trackSelector,
            DefaultLoadControl()
        )

    }


    private fun setRecyclerView() {
        adapter = SummerCampClubAdapter(this, summerCampCLubData, this)
        // Vertical scrolling is disabled because the list sits inside the NestedScrollView. The
        // outer view scrolls instead, and its listener drives paging.
        binding.rvClubs.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        binding.rvClubs.adapter = adapter
        recyclerViewSrollPaging()

    }

    private fun recyclerViewSrollPaging() {
        // A next page is requested only when moreData is set, the outer view cannot scroll further
        // down and the last completely visible item is the last list entry, which is the loader
        // row.
        binding.nestedScrollCamps.setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            if (moreData) {
                val linearLayoutManager: LinearLayoutManager = binding.rvClubs.layoutManager as LinearLayoutManager
                if (!v.canScrollVertically(1) &&
                    (linearLayoutManager.findLastCompletelyVisibleItemPosition()) == summerCampCLubData.size - 1
                ) {
                    // This is cleared before the request so that further scroll events do not send
                    // duplicate page requests.
                    moreData = false
                    if (CheckNetworkConnection.isOnline(this)) {
                        apiGetSummerCamps()
                    } else {
                        GeneralClass.showSnack(binding.llMain, R.string.network_error)
                    }
                }
            }
        }

    }


    private fun setClickEvents() {
        binding.tvOpen.setOnClickListener(this)
        binding.tvPast.setOnClickListener(this)
        binding.ivInfo.setOnClickListener(this)
        binding.ivSearchToolbar.setOnClickListener(this)

    }


    /**
     * The sample video plays only once. The flag is saved only after a launch, so when sampleCamp
     * is empty the flag stays false and the check runs again next time.
     */
    private fun checkForSampleVideo()
    {
        if(!Prefs.with(this).getBoolean("WATCHED_SAMPLE_SUMMER_CAMP", false)) {
            if (DiscoverSingleton.getInstance().sampleCamp.isNotEmpty()) {
                startActivity(Intent(this, PlayerActivity::class.java).setData(
                    Uri.parse(
                        DiscoverSingleton.getInstance().sampleCamp
                    )
                ).setAction("com.google.android.exoplayer.demo.action.VIEW"))
                Prefs.with(this).save("WATCHED_SAMPLE_SUMMER_CAMP",true)
            }
        }
    }

    /**
     * The access and app-check tokens are read from Prefs with "" defaults. The loading dialog is
     * dismissed in both onResponse and onFailure.
     */
    private fun apiGetSummerCamps() {
        if (!count) LoadingBox.showLoadingDialog(this)
        val params: HashMap<String, String> = HashMap()
        params["pageNo"] = pageNo.toString()
        params["type"] = type

        RestClient.getClient()
            .getSummerCampsByClubs(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                params
            )
            .enqueue(object : Callback<SummerCampResponse> {
                override fun onResponse(
                    call: Call<SummerCampResponse>,
                    response: Response<SummerCampResponse>
                ) {
                    if (response.isSuccessful) {
                        // The empty-state text appears only when page 1 reports a count of exactly
                        // 0. A null body, data or count hides it.
                        if (pageNo == 1 &&
                            response.body() != null &&
                            response.body()!!.data != null &&
                            (response.body()!!.data!!.count != null &&
                                response.body()!!.data!!.count == 0)
                        ) {
                            binding.tvNoData.visibility = View.VISIBLE
                        } else {
                            binding.tvNoData.visibility = View.GONE
                        }
                        // The ad, the Past tab's visibility and the type row are handled on page 1
                        // only. The Past tab is hidden only when pastCamps is false, so null
                        // leaves it visible.
                        if (pageNo == 1
                        )  {
                            checkForAdds(response.body()?.data?.ad)
                            if (type == TYPE_OPEN && response.body()?.data?.pastCamps == false) {
                                binding.tvPast.gone()
                            }
                            binding.llType.visible()
                        }
                        // This is called even with a null body. In that case the list is cleared
                        // or trimmed without adding items.
                        setSummerCampClubData(response.body())
                    } else {
                        // For a non-success response the error body goes to
                        // GeneralClass.validateResponse. The list and paging fields are left as
                        // they were.
                        GeneralClass.validateResponse(
                            this@SummerCampActivity,
                            response.errorBody(),
                            binding.llMain
                        )
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                // On failure the list is unchanged. If a scroll triggered the request, moreData
                // stays false and paging stops until a reload to page 1.
                override fun onFailure(call: Call<SummerCampResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.llMain)
                }

            })
    }

    /**
     * An ad with adType "feed" goes into the pager, which then holds only that ad. Any other ad is
     * shown as a popup, and a null ad hides the ad area.
     */
    private fun checkForAdds(ad: DiscoverAdvertisementData?) {
        if (ad != null) {
            if (ad.adType == "feed") {
                ads.clear()
                ads.add(ad)
                val discoverHomeAdsAdapter = DiscoverHomeAdsAdapter(ads, player!!, this)
                binding.vpAds.adapter = discoverHomeAdsAdapter
                binding.lytAds.visibility = View.VISIBLE
                // Selecting a different ad page stops the shared player.
                binding.vpAds.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        stopPlayer()
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }
                })
            } else {
                showAddPopup(ad as AdvertisementResponse)
            }
        } else {
            binding.lytAds.visibility = View.GONE
        }
    }


    private fun showAddPopup(advertiseData: AdvertisementResponse) {
        // The popup is posted with a 500 ms delay, and any exception thrown while showing it is
        // caught and printed.
        Handler().postDelayed({
            try {
                GeneralClass.showNewAddPopUp(
                    this,
                    advertiseData,
                    supportFragmentManager
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }


    /**
     * Merging page 1 replaces the list. Later pages first drop the trailing loader row, then
     * append the non-null items. A new loader row is added, and pageNo advanced, while the list is
     * below the total count. With count 25 and pages of 10, page 1 leaves 10 items, a loader and
     * pageNo 2. Page 2 leaves 20 items, a loader and pageNo 3. Page 3 reaches 25, so moreData
     * becomes false and no loader is added.
     */
    private fun setSummerCampClubData(body: SummerCampResponse?) {
        try {
            count = true
            if (pageNo == 1) {
                summerCampCLubData.clear()
            } else {
                // This removes the loader row appended by the previous page. pageNo is above 1
                // only after such a row was added.
                summerCampCLubData.removeAt(summerCampCLubData.size - 1)
            }
            if (body != null && body.data != null && body.data!!.data != null) summerCampCLubData.addAll(
                body.data!!.data!!.filterNotNull()
            )
            if (summerCampCLubData.size < body?.data?.count.orZero()) {
                val summerCampCLubDto =
                    SummerCampClubDto()
                summerCampCLubDto.is_loader = true
                summerCampCLubData.add(summerCampCLubDto)
                moreData = true
                pageNo++
            } else {
                moreData = false
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setToolbar() {
        // The back icon is chosen by layout direction.
        if (GeneralClass.isLTRMode(this)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Every finish, including the toolbar back button, plays the slide-out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right)
    }

    /**
     * The info icon always opens the sample video and ignores the watched flag. Search passes the
     * current type to PickUpGamesActivity under "summerCampSearch".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOpen -> {
                stopPlayer()
                changeView(binding.tvOpen)
            }
             R.id.tvPast -> {
                 stopPlayer()
                 changeView(binding.tvPast)
             }

            R.id.ivInfo->{
                startActivity(Intent(this, PlayerActivity::class.java).setData(
                    Uri.parse(DiscoverSingleton.getInstance().sampleCamp)
                ).setAction(
                    "com.google.android.exoplayer.demo.action.VIEW"))
            }
            R.id.ivSearchToolbar -> {
                startActivity(Intent(this, PickUpGamesActivity::class.java).putExtra("check", "summerCampSearch").putExtra("type", type))
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

        }
    }

    /**
     * Nothing happens when the tapped tab is already the current type. Otherwise the tabs are
     * restyled, type is set, count is reset so the dialog shows and the adapter is told the mode.
     * Page 1 is reloaded only when online. Offline, the styling and type change but the list and
     * pageNo are kept.
     */
    private fun changeView(view: TextView?) {
        val typefaceBoldEn = ResourcesCompat.getFont(this, R.font.circular_bold)
        val typefaceLight = ResourcesCompat.getFont(this, R.font.circular_book)
        if (view == binding.tvOpen && type != TYPE_OPEN) {
            binding.tvOpen.setBackgroundResource(R.drawable.drawable_shape_new_green_selected)
            binding.tvOpen.setTypeface(typefaceBoldEn)
            binding.tvOpen.setTextColor(this.resources.getColor(R.color.white))
            binding.tvPast.setTypeface(typefaceLight)
            binding.tvPast.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected)
            binding.tvPast.setTextColor(this.resources.getColor(R.color.grey_8c))
            type = TYPE_OPEN
            count = false
            adapter.setPastCamp(false)
            if (CheckNetworkConnection.isOnline(this)) {
                // pageNo is reset before the request so that the merge clears the list instead of
                // appending.
                pageNo = 1
                apiGetSummerCamps()
            } else {
                GeneralClass.showSnack(
                    binding.llMain,
                    resources.getString(R.string.network_error)
                )
            }
        } else if (view == binding.tvPast && type != TYPE_PAST) {
            binding.tvPast.setBackgroundResource(R.drawable.drawable_shape_new_green_selected)
            binding.tvPast.setTypeface(typefaceBoldEn)
            binding.tvPast.setTextColor(this.resources.getColor(R.color.white))
            binding.tvOpen.setTypeface(typefaceLight)
            binding.tvOpen.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected)
            binding.tvOpen.setTextColor(this.resources.getColor(R.color.grey_8c))
            type = TYPE_PAST
            count = false
            adapter.setPastCamp(true)
            if (CheckNetworkConnection.isOnline(this)) {
                pageNo = 1
                apiGetSummerCamps()
            } else {
                GeneralClass.showSnack(
                    binding.llMain,
                    resources.getString(R.string.network_error)
                )
            }
        }
    }

    /**
     * This runs before onCreate. It reads the saved userData for its languageID, applies it
     * through LocaleHelper and wraps the result with ViewPump.
     */
    override fun attachBaseContext(newBase: Context?) {
        val prefs = Prefs.with(this)
        val userData = prefs.getObject("userData", UserData::class.java)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!,userData.languageID)))
    }

    override fun openSummerCampByClub(clubId: String, clubName: String, isPastCamp: Boolean) {
        // isPastCamp is forwarded as SHOW_SORT_FILTER, alongside the club id, the club name and
        // the current type.
        startActivity(Intent(this, PickUpGamesActivity::class.java).putExtra("check", "summerCampListing").putExtra("clubId", clubId).putExtra("clubName", clubName).putExtra("type", type).putExtra("SHOW_SORT_FILTER", isPastCamp))
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onPause() {
        super.onPause()
        stopPlayer()
    }

    /**
     * The player is stopped only while ready or buffering; other states are left alone.
     */
    private fun stopPlayer() {
        if (player != null) {
            if (player?.playbackState == Player.STATE_READY || player?.playbackState == Player.STATE_BUFFERING) {
                player?.stop()
            }
        }
    }

    override fun openClubProfile(clubId: String?) {
        // The club id is passed as "id", with check set to "3".
        startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("id", clubId).putExtra("check", "3"))
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * On "updateCampActions" the current tab reloads from page 1 if online, and the broadcast is
     * ignored offline. count is not reset, so no loading dialog appears after the first load.
     */
    private val broadcastRefreshCamps: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(CheckNetworkConnection.isOnline(this@SummerCampActivity)){
            pageNo = 1
            apiGetSummerCamps()}
        }
    }

    override fun onItemClick(id: String?) {
        // The camp id is passed to CampDetailActivity as "campId".
        startActivity(Intent(this, CampDetailActivity::class.java).putExtra("campId", id))
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the receiver added in onCreate and releases the shared player.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastRefreshCamps)
        player?.release()
    }
}
