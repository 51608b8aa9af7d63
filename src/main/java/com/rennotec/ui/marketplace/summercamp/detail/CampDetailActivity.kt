/*
 * Shows the details of one camp, identified by the "campId" intent extra. onCreate logs analytics,
 * loads the stored user data, sets up the toolbar and collapsing app bar, and requests the camp
 * only when the device is online. The response fills the header views, a four-page tab pager, the
 * price and the cover image pager. The chat icon runs a second request for a support account and
 * opens a one-to-one chat with it. Each request shows the loading dialog first and dismisses it in
 * both the response and failure callbacks, and attachBaseContext applies the stored language
 * before any view is inflated.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.adapter.AcademyAgeGroupsAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.ActivityCampDetailBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.campdetail.CampDetailResponse
import com.rennotec.pojo.support.ChatSupportResponse
import com.rennotec.pojo.summercamps.CampsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import com.hanggrian.countrypicker.Country
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Response

class CampDetailActivity : AppCompatActivity() {

    private var timer: CountDownTimer? = null
    /**
     * Set in onCreate before the camp request starts, because the response callback reads
     * languageID from it to choose currency names and price order.
     */
    private lateinit var userData: UserData
    private val countries = mutableListOf<Country>()


    private val REQUEST_CODE_SUPPORT_CHAT = 8765

    private lateinit var binding: ActivityCampDetailBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is turned on before the root view is given its inset handling and
        // attached as content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCampDetailBinding.inflate(layoutInflater)
        binding.root.applySystemInsets(true, true)
        setContentView(binding.root)

        setAnalytics()
        setCountries()
        // This must run before apiGetCampDetail, since setCampData dereferences userData when the
        // response arrives.
        userData = Prefs.with(this).getObject("userData", UserData::class.java)
        setToolbar()
        setAppBarLayout()
        setClickEvents()
        // When offline, only a snackbar is shown; the screen is not retried and stays without camp
        // data.
        if (CheckNetworkConnection.isOnline(this)) {
            apiGetCampDetail()

        } else
            GeneralClass.showSnack(binding.clMain, R.string.network_error)
    }

    private fun setAnalytics() {
        val af = AppsFlyerLib.getInstance()
        af.logEvent(this, "marketplace_camp_details", null)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("marketplace_camp_details")
        GeneralClass.addEventToFirebase(this, "marketplace_camp_details")
    }

    private fun setCountries() {
        // Clearing first keeps the list from gaining duplicates if this is called more than once.
        countries.clear()
        countries.addAll(GeneralClass.setCountryList())
    }

    private fun setClickEvents() {
    }

    private fun apiGetCampDetail() {
        LoadingBox.showLoadingDialog(this)
        // Missing tokens are sent as empty strings and a missing campId extra as null; the lat and
        // lng strings are fallbacks used only when no stored location exists.
        RestClient.getClient().getCampDetail(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            intent.getStringExtra("campId"),
            Prefs.with(this).getString("lat", "21.4858"),
            Prefs.with(this).getString("lng", "39.1925")
        )
            .enqueue(object :
                retrofit2.Callback<CampDetailResponse> {
                // Retrofit on Android delivers this callback on the main thread, so views can be
                // updated here directly.
                override fun onResponse(
                    call: Call<CampDetailResponse>,
                    response: Response<CampDetailResponse>
                ) {
                    // A successful response with a null body still reaches setCampData, which then
                    // only resets the alpha.
                    if (response.isSuccessful)
                        setCampData(response.body()?.data)
                    else
                        GeneralClass.validateResponse(
                            this@CampDetailActivity,
                            response.errorBody(),
                            binding.clMain
                        )
                    // Dismissed after either branch, so the dialog closes on both success and
                    // error responses.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<CampDetailResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.clMain)
                }
            })
    }

    private fun setCampData(data: CampsItem?) {
        // Set to fully opaque even when data is null, before any other view is filled.
        binding.clMain.alpha = 1f
        data?.let {
            // Both checks run in order, so a creator who has also joined ends with the icon
            // visible; when neither holds, the layout's own visibility is kept.
            if (it.isCreator)
                binding.ivChat.gone()
            if (it.joined == true)
                binding.ivChat.visible()

            // The chat request starts only when both checkIsGuest and the online check return
            // true; otherwise the tap does nothing.
            binding.ivChat.setOnClickListener {
                if (GeneralClass.checkIsGuest(this) && CheckNetworkConnection.isOnline(this)) {
                    apiGetSupportChatDetails()
                }
            }

            // Element 1 of longLat is passed first and element 0 second; when location or longLat
            // is null, toString turns the value into the text "null".
            binding.ivEdit.setOnClickListener { _ ->
                GeneralClass.opeGoogleMaps(
                    this,
                    it.location?.longLat?.get(1).toString(),
                    it.location?.longLat?.get(0).toString()
                )
            }

            // The share dialog opens only when checkIsGuest returns true, passing the camp id with
            // fixed extra arguments.
            binding.ivShare.setOnClickListener { _ ->
                if (GeneralClass.checkIsGuest(this)) {
                    GeneralClass.openShareDialog(
                        getString(R.string.share_link_camp_new),
                        this,
                        it.id,
                        "38",
                        1,
                        null
                    )
                }
            }
            setTabLayout(it)
            binding.tvTitle.text = it.title
            // A null city or country appears as the text "null" in the label.
            val locationText = "${it.location?.city} ${it.location?.country}"
            // The span covers the whole string: for city "A" and country "B" the text is "A B" and
            // the underline runs from 0 to 3.
            binding.tvLocationNameCard.text = SpannableString(locationText).apply {
                setSpan(UnderlineSpan(), 0, locationText.length, 0)
            }
            // A null distance is treated as 0 through orZero before being formatted.
            binding.tvDistance.text =
                "${GeneralClass.setDistance(it.distance.orZero())} ${getString(R.string.km_away)}"
            // When ageGroups is null the adapter is set to null, leaving the list empty.
            binding.rvAgeGroups.adapter = it.filters?.ageGroups?.let { data ->
                AcademyAgeGroupsAdapter(data)
            }
            if (userData.languageID.equals(
                    "EN",
                    true
                ) || userData.languageID.equals("ES", true)
            )
                it.currencyId?.nameEn
            else
                it.currencyId?.nameAr

            // The label is uppercased with the device's default locale, not the app's chosen
            // language.
            binding.tvDuration.text = "${getString(R.string.program_for).uppercase(Locale.getDefault())}: ${it.date?.duration}"
            // The pattern yields day, short month and year, then 12-hour time with the AM/PM
            // marker, then the weekday, separated by middle dots.
            binding.tvDate.text = GeneralClass.getFormatedLocaleDate(
                GeneralClass.parseDate(it.date?.start),
                "dd MMM yyyy\u00b7 hh:mm aa \u00b7 EEEE",
                this
            )
            binding.tvOrgName.text = it.clubId?.clubName
            GeneralClass.shieldImage(
                this,
                it.clubId?.profilePicURL?.thumbnail,
                binding.ivPeople,
                it.clubId?.gender,
                binding.viewShield,
                7,
                false,
                it.clubId?.grintafyPlus ?: false
            )
            // English and Spanish put the price before the English currency name (price 500 with
            // "SAR" gives "500 SAR"); other languages put the Arabic name first. The U+202A
            // left-to-right embedding mark keeps the second part in left-to-right order inside
            // mixed-direction text.
            if (userData.languageID.equals(
                    "EN",
                    true
                ) || userData.languageID.equals("ES", true)
            )
                binding.tvPrice.text = "${it.price} \u202a${it.currencyId?.nameEn}"
            else
                binding.tvPrice.text = "${it.currencyId?.nameAr} \u202a${it.price}"

            setCoverPicsPager(it.images?.coverPics)
        }
    }

    /**
     * Extras are read from a possibly null body, so a missing field reaches the chat screen as a
     * null extra.
     */
    private fun apiGetSupportChatDetails() {
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().getSupportAccount(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            true
        )
            .enqueue(object : retrofit2.Callback<ChatSupportResponse> {
                override fun onResponse(
                    call: Call<ChatSupportResponse>,
                    response: Response<ChatSupportResponse>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        startActivity(
                            android.content.Intent(
                                this@CampDetailActivity,
                                OneToOneChatActivity::class.java,
                            )
                                .putExtra("userId", data?._id)
                                .putExtra("image", data?.profilePicURL?.original)
                                .putExtra("shield", data?.shield)
                                .putExtra("name", data?.fullName)
                                .putExtra("gender", data?.gender)
                        )
                        // Called right after startActivity so the slide animation applies to this
                        // transition.
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

                    } else {
                        GeneralClass.validateResponse(
                            this@CampDetailActivity,
                            response.errorBody(),
                            binding.clMain
                        )
                    }
                    LoadingBox.dismissLoadingDialog()

                }

                override fun onFailure(call: Call<ChatSupportResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.clMain)
                }
            })
    }

    private fun setCoverPicsPager(images: List<String>?) {
        // Green is used only for a non-null empty list; a null list gets the transparent
        // background and is still handed to the adapter.
        if (images?.isEmpty() == true)
            binding.vpCampCover.setBackgroundColor(ContextCompat.getColor(this, R.color.app_green))
        else
            binding.vpCampCover.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        val pagerImagesAdapter = CampDetailPagerAdapter(this, images)
        binding.vpCampCover.adapter = pagerImagesAdapter
    }

    private fun setAppBarLayout() {
        // With totalScrollRange 300, an offset of -300 shows the toolbar title and 0 hides it;
        // offsets in between change nothing, so the title keeps its last state.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                //  Collapsed
                binding.tvToolbarTitle.visible()
            } else if (verticalOffset == 0) {
                // Expanded
                binding.tvToolbarTitle.gone()
            }
        }

    }

    /**
     * Fragments are added in the same order as the camps_tab_options array, because each tab's
     * label is looked up by the page's position in that array.
     */
    private fun setTabLayout(data: CampsItem) {

        val list = mutableListOf<Fragment>()
        val tabName: MutableList<String> = mutableListOf()
        tabName.addAll(resources.getStringArray(R.array.camps_tab_options))

        list.add(
            CampAboutFragment.newInstance(
                vat = data.vat,
                seats = data.seats,
                location = data.location,
                clubData = data.clubId,
                terms = data.terms,
                policy = data.privacy,
                sampleImage = data.images?.sample,
                joinDate = data.date?.join,
                title = data.title,
                startDate = data.date?.start,
                endDate = data.date?.end,
                gender = data.filters?.gender,
                ageGroups = data.filters?.ageGroups,
                hyperpayCountries = data.hyperpayCountries,
                currencyId = data.currencyId,
                price = data.price,
                organiser = data.clubId?.clubName,
                joined = data.joined,
                isCreator = data.isCreator

            )
        )
        list.add(CampDescriptionFragment.newInstance(data.description))
        list.add(CampGalleryFragment())
        list.add(CampCoachesFragment())


        // Swiping is turned off, so pages change only when a tab is selected through the mediator.
        binding.vpCamps.isUserInputEnabled = false
        binding.vpCamps.adapter = CommonPagerAdapter(this, list)

        // The two true flags make the tabs refresh when the adapter changes and let a tab tap
        // scroll smoothly to its page.
        TabLayoutMediator(
            binding.tabLayout, binding.vpCamps, true, true
        ) { tab, position ->
            tab.text = tabName[position]
        }.attach()

        // Runs after attach so that the tab views already exist in the strip.
        setTabWidth()
        // Keeps up to two pages on each side of the current one alive, so with four pages all
        // fragments tend to stay created.
        binding.vpCamps.offscreenPageLimit = 2

        binding.vpCamps.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        })
    }

    private fun setTabWidth() {
        // The TabLayout's first child is the strip that holds one view per tab.
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabCount = tabStrip.childCount
        // Returning early avoids a division by zero when no tabs exist yet.
        if (tabCount == 0) return
        val displayMetrics = resources.displayMetrics
        // On a 1080-pixel-wide screen with 4 tabs, each tab gets a minimum width of 270 pixels.
        val width = displayMetrics.widthPixels / tabCount
        for (i in 0 until tabCount) {
            val tab = tabStrip.getChildAt(i)
            tab.minimumWidth = width
        }
    }

    /**
     * Gives the tab at position the bold font and every other tab the book font, loading a
     * typeface from assets for each TextView on each call.
     */
    private fun changeTabsFont(position: Int) {
        val vg = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    if (j == position)
                        tabViewChild.typeface =
                            Typeface.createFromAsset(assets, "fonts/circular-bold.otf")
                    else
                        tabViewChild.typeface =
                            Typeface.createFromAsset(assets, "fonts/circular-book.otf")
                }
            }
        }
    }

    private fun setToolbar() {
        // The back icon drawable is chosen from the layout direction that GeneralClass reports.
        val isLTR = GeneralClass.isLTRMode(this)
        if (isLTR)
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The language stored in user data sets the locale before ViewPump wraps the context, so
        // inflated views see both the locale and the view interception.
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        var language = userData.languageID
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase, language)))
    }

    override fun finish() {
        super.finish()
        // Cancelling here stops any running countdown once the screen is leaving.
        timer?.cancel()
        // Called after super.finish so the slide-out pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right)
    }

}
