/*
 * Shows the subscription packages as tabbed pages in a ViewPager2 and starts a billing purchase
 * when a package's subscribe action is used. onCreate inflates the layout, starts the billing
 * client and reads the launch intent, but the pager is built only later, when onQueryProducts
 * delivers product details. Those details are matched by product id to three package items,
 * dreamer, organizer and goat, in that order, and each item gets its monthly and yearly offer.
 * onPurchaseProducts caches existing purchases so onSubscribeClick can refuse a package already
 * bought, and onPurchaseSuccess clears the task and opens the home screen. The isAfterPurchase
 * flag, set from the intent, switches the pager to show only the user's current package.
 */
package com.rennotec.ui.packages

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.ActivityPackagesBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.ui.packages.items.PackagesMainItem
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LocaleHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PackagesActivity : AppCompatActivity(), InAppClientListener,
    PackagesMainItem.Callback {

    /**
     * Product ids compared with ProductDetails.productId in setViewPager to pick each package's
     * monthly and yearly offer.
     */
    companion object {
        private const val TEST_MONTHLY = "test_sub_monthly"
        private const val DREAMER_MONTHLY = "com.grintafy.dreamer"
        private const val DREAMER_YEARLY = "com.grintafy.dreameryearly"
        private const val ORGANIZER_MONTHLY = "com.grintafy.organizer"
        private const val ORGANIZER_YEARLY = "com.grintafy.organizeryearly"
        private const val THEGOAT_MONTHLY = "com.grintafy.thegoat"
        private const val THEGOAT_YEARLY = "com.grintafy.thegoatyearly"
    }

    private lateinit var binding: ActivityPackagesBinding
    private lateinit var inAppBillingClient: InAppBillingClient

    /**
     * Replaced as a whole on every onQueryProducts call and read only by setViewPager, so it
     * always holds the latest query result.
     */
    private val productDetailsList = mutableListOf<ProductDetails>()
    /**
     * One item per pager page, in page order; index i matches mainTitles[i] and the tab at
     * position i, and the page-change callback walks this list to start and stop auto-scroll.
     */
    private val productItems = mutableListOf<PackagesMainItem>()
    /**
     * Latest purchases from the billing client; onSubscribeClick compares only the first entry
     * against the chosen product.
     */
    private val purchaes = arrayListOf<Purchase>()

    /**
     * True when the activity was opened with the after-subscription extra; setViewPager then
     * reduces the pager to the user's own package and skips choosing a default page.
     */
    private var isAfterPurchase = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn edge to edge, and applySystemInsets then pads the root so views stay
        // clear of the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPackagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySystemInsets(binding.root)

        // Results arrive through the InAppClientListener methods below; the pager stays empty
        // until onQueryProducts runs.
        inAppBillingClient = InAppBillingClient(this)
        inAppBillingClient.initClient(this)

        setToolbar()

        // setUi runs here, inside onCreate, so isAfterPurchase is already set when setViewPager
        // later runs from the coroutine launched in onQueryProducts.
        setUi()
    }

    private fun setUi() {
        intent?.let {
            // Only the presence of the extra matters; its value is never read.
            if (it.hasExtra("KEY_AFTER_SUBSCIBED")) {
                binding.ivInfo.gone()
                isAfterPurchase = true
            }
        }
    }

    /**
     * Rebuilds the three package pages from productDetailsList. Each package's title, subtitle and
     * icon lists have matching lengths (11 for dreamer, 9 for organizer, 15 for goat), so an edit
     * to one list needs the same edit to the other two.
     */
    private fun setViewPager() {
        val adapter = GroupAdapter<GroupieViewHolder>()

        // setViewPager runs again on every product query, so the old items are dropped first to
        // avoid duplicate pages; a fresh adapter is created each time as well.
        productItems.clear()

        val dreamerTitles = mutableListOf(
            getString(R.string.dreamer_package_title_1),
            getString(R.string.dreamer_package_title_2),
            getString(R.string.dreamer_package_title_3),
            getString(R.string.dreamer_package_title_4),
            getString(R.string.dreamer_package_title_5),
            getString(R.string.dreamer_package_title_6),
            getString(R.string.dreamer_package_title_7),
            getString(R.string.dreamer_package_title_9),
            getString(R.string.dreamer_package_title_10),
            getString(R.string.dreamer_package_title_11),
            getString(R.string.dreamer_package_title_112)
        )

        var dreamerIcons = mutableListOf(
            R.drawable.dreamer_1_new,
            R.drawable.dreamer_2_new,
            R.drawable.dreamer_4_new,
            R.drawable.dreamer_7_new,
            R.drawable.dreamer_3_new,
            R.drawable.dreamer_5_new,
            R.drawable.dreamer_9_new,
            R.drawable.dreamer_8_new,
            R.drawable.dreamer_12_new,
            R.drawable.dreamer_10_new,
            R.drawable.dreamer_111_new,
        )

        // In RTL mode some icons are swapped for their Arabic variants; the list keeps its 11
        // entries and their order.
        if (GeneralClass.isRTLMode(this)) {
            dreamerIcons = mutableListOf(
                R.drawable.dreamer_1_new,
                R.drawable.dreamer_2_new,
                R.drawable.dreamer_4_arabic_new,
                R.drawable.dreamer_7_arabic_new,
                R.drawable.dreamer_3_arabic_new,
                R.drawable.dreamer_5_arabic_new,
                R.drawable.dreamer_9_arabic_new,
                R.drawable.dreamer_8_arabic_new,
                R.drawable.dreamer_12_new,
                R.drawable.dreamer_10_new,
                R.drawable.dreamer_111_new,
            )
        }

        val dreamerSubTitles = mutableListOf(
            getString(R.string.dreamer_package_sub_title_1),
            getString(R.string.dreamer_package_sub_title_2),
            getString(R.string.dreamer_package_sub_title_3),
            getString(R.string.dreamer_package_sub_title_4),
            getString(R.string.dreamer_package_sub_title_5),
            getString(R.string.dreamer_package_sub_title_6),
            getString(R.string.dreamer_package_sub_title_7),
            getString(R.string.dreamer_package_sub_title_9),
            getString(R.string.dreamer_package_sub_title_10),
            getString(R.string.dreamer_package_sub_title_11),
            getString(R.string.dreamer_package_sub_title_12)
        )


        val organizerTitles = mutableListOf(
            getString(R.string.organizer_package_title_1),
            getString(R.string.organizer_package_title_2),
            getString(R.string.organizer_package_title_3),
            getString(R.string.organizer_package_title_4),
            getString(R.string.organizer_package_title_5),
            getString(R.string.organizer_package_title_6),
            getString(R.string.organizer_package_title_8),
            getString(R.string.organizer_package_title_9),
            getString(R.string.organizer_package_title_11)
        )
        var organizerIcons = mutableListOf(
            R.drawable.organizer_1_new,
            R.drawable.organizer_5_new,
            R.drawable.organizer_4_new,
            R.drawable.organizer_near_by_english,
            R.drawable.organizer_2_new,
            R.drawable.organizer_9_new,
            R.drawable.organizer_7_new,
            R.drawable.organizer_8_new,
            R.drawable.dreamer_111_new
        )

        if (GeneralClass.isRTLMode(this)) {
            organizerIcons = mutableListOf(
                R.drawable.organizer_1_new,
                R.drawable.organizer_5_new,
                R.drawable.organizer_4_arabic_new,
                R.drawable.organizer_near_by_arabic,
                R.drawable.organizer_2_arabic_new,
                R.drawable.organizer_9_arabic_new,
                R.drawable.organizer_7_arabic_new,
                R.drawable.organizer_8_new,
                R.drawable.dreamer_111_new
            )
        }

        val organizerSubTitles = mutableListOf(
            getString(R.string.organizer_package_sub_title_1),
            getString(R.string.organizer_package_sub_title_2),
            getString(R.string.organizer_package_sub_title_3),
            getString(R.string.organizer_package_sub_title_4),
            getString(R.string.organizer_package_sub_title_5),
            getString(R.string.organizer_package_sub_title_6),
            getString(R.string.organizer_package_sub_title_8),
            getString(R.string.organizer_package_sub_title_9),
            getString(R.string.organizer_package_sub_title_10),
        )

        val dreamerMainTitle = getString(R.string.package_dreamer_main_title)
        // firstOrNull gives null when the query did not return that product, and the item is then
        // built with a null offer.
        val dreamerMonthly = productDetailsList.firstOrNull { it.productId == DREAMER_MONTHLY }
        val dreamerYearly = productDetailsList.firstOrNull { it.productId == DREAMER_YEARLY }
        productItems.add(
            PackagesMainItem(
                this,
                dreamerMainTitle,
                0,
                dreamerTitles,
                dreamerSubTitles,
                dreamerIcons,
                dreamerMonthly,
                dreamerYearly,
                this,
                this
            )
        )

        val organizerMainTitle = getString(R.string.package_organizer_main_title)
        val organizerMonthly = productDetailsList.firstOrNull { it.productId == ORGANIZER_MONTHLY }
        val organizerYearly = productDetailsList.firstOrNull { it.productId == ORGANIZER_YEARLY }
        productItems.add(
            PackagesMainItem(
                this,
                organizerMainTitle,
                0,
                organizerTitles,
                organizerSubTitles,
                organizerIcons,
                organizerMonthly,
                organizerYearly,
                this,
                this
            )
        )

        // The goat package reuses titles from the other two packages behind its own first entry,
        // and its icons and subtitles follow the same order.
        val goatTitles = mutableListOf(
            getString(R.string.goat_package_title_2),
            getString(R.string.dreamer_package_title_3),
            getString(R.string.dreamer_package_title_4),
            getString(R.string.dreamer_package_title_5),
            getString(R.string.dreamer_package_title_6),
            getString(R.string.dreamer_package_title_7),
            getString(R.string.dreamer_package_title_9),
            getString(R.string.organizer_package_title_3),
            getString(R.string.organizer_package_title_4),
            getString(R.string.organizer_package_title_5),
            getString(R.string.organizer_package_title_8),
            getString(R.string.dreamer_package_title_10),
            getString(R.string.dreamer_package_title_11),
            getString(R.string.dreamer_package_title_112),
            getString(R.string.organizer_package_title_9)
        )

        val goatIcons = mutableListOf(
            R.drawable.packages_goat,
            R.drawable.dreamer_4_new,
            R.drawable.dreamer_7_new,
            R.drawable.dreamer_3_new,
            R.drawable.dreamer_5_new,
            R.drawable.dreamer_9_new,
            R.drawable.dreamer_8_new,
            R.drawable.organizer_4_new,
            R.drawable.organizer_near_by_english,
            R.drawable.organizer_2_new,
            R.drawable.organizer_7_new,
            R.drawable.dreamer_12_new,
            R.drawable.dreamer_10_new,
            R.drawable.dreamer_111_new,
            R.drawable.organizer_8_new,
        )
        // The list is cleared and refilled in place instead of being reassigned, because goatIcons
        // is a val.
        if (GeneralClass.isRTLMode(this)) {
            goatIcons.clear()
            goatIcons.addAll(
                mutableListOf(
                    R.drawable.packages_goat,
                    R.drawable.dreamer_4_arabic_new,
                    R.drawable.dreamer_7_arabic_new,
                    R.drawable.dreamer_3_arabic_new,
                    R.drawable.dreamer_5_arabic_new,
                    R.drawable.dreamer_9_arabic_new,
                    R.drawable.dreamer_8_arabic_new,
                    R.drawable.organizer_4_arabic_new,
                    R.drawable.organizer_near_by_english,
                    R.drawable.organizer_2_arabic_new,
                    R.drawable.organizer_7_arabic_new,
                    R.drawable.dreamer_12_new,
                    R.drawable.dreamer_10_new,
                    R.drawable.dreamer_111_new,
                    R.drawable.organizer_8_new,
                )
            )
        }
        // This check runs after the RTL one, so for "ES" its list replaces whatever the RTL branch
        // chose.
        if (GeneralClass.getLanguage(this) == "ES") {
            goatIcons.clear()
            goatIcons.addAll(
                mutableListOf(
                    R.drawable.packages_goat,
                    R.drawable.dreamer_4_arabic_new,
                    R.drawable.dreamer_7_arabic_new,
                    R.drawable.dreamer_3_arabic_new,
                    R.drawable.dreamer_5_arabic_new,
                    R.drawable.dreamer_9_arabic_new,
                    R.drawable.dreamer_8_arabic_new,
                    R.drawable.organizer_4_arabic_new,
                    R.drawable.organizer_near_by_english,
                    R.drawable.organizer_2_arabic_new,
                    R.drawable.organizer_7_arabic_new,
                    R.drawable.dreamer_12_new,
                    R.drawable.dreamer_10_new,
                    R.drawable.dreamer_111_new,
                    R.drawable.organizer_8_new,
                )
            )
        }

        val goatSubTitles = mutableListOf(
            getString(R.string.goat_package_sub_title_1),
            getString(R.string.dreamer_package_sub_title_3),
            getString(R.string.dreamer_package_sub_title_4),
            getString(R.string.dreamer_package_sub_title_5),
            getString(R.string.dreamer_package_sub_title_6),
            getString(R.string.dreamer_package_sub_title_7),
            getString(R.string.dreamer_package_sub_title_9),
            getString(R.string.organizer_package_sub_title_3),
            getString(R.string.organizer_package_sub_title_4),
            getString(R.string.organizer_package_sub_title_5),
            getString(R.string.organizer_package_sub_title_8),
            getString(R.string.dreamer_package_sub_title_10),
            getString(R.string.dreamer_package_sub_title_11),
            getString(R.string.dreamer_package_sub_title_12),
            getString(R.string.organizer_package_sub_title_9)
        )

        val goatMainTitle = getString(R.string.package_the_goat_main_title)
        val goatMonthly = productDetailsList.firstOrNull { it.productId == THEGOAT_MONTHLY }
        val goatYearly = productDetailsList.firstOrNull { it.productId == THEGOAT_YEARLY }
        productItems.add(
            PackagesMainItem(
                this,
                goatMainTitle,
                0,
                goatTitles,
                goatSubTitles,
                goatIcons,
                goatMonthly,
                goatYearly,
                this,
                this
            )
        )

        // All three items are added first; the after-purchase branch below may empty the adapter
        // and refill it with a single item.
        adapter.addAll(productItems)

        val mainTitles = mutableListOf(
            getString(R.string.package_dreamer_main_title),
            getString(R.string.package_organizer_main_title),
            getString(R.string.package_the_goat_main_title)
        )

        // After subscribing, show only the user's current package without tabs or buttons
        if (isAfterPurchase) {
            // The package name comes from the stored registration response, not from the billing
            // purchases.
            val key =
                Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java).data.packageName

            // Positions follow the order the items were added above: 0 dreamer, 1 organizer, 2
            // goat; any other name gives -1 and leaves all three pages in place.
            val position = when (key) {
                "dreamer" -> {
                    0
                }

                "organizer" -> {
                    1
                }

                "thegoat" -> {
                    2
                }

                else -> {
                    -1
                }
            }

            // For example, "organizer" gives position 1: the organizer item and its title are
            // taken out before both lists are cleared, so the pager and tabs end up with one entry
            // each and the item's buttons are hidden.
            if (position != -1) {
                val item = productItems[position]
                val title = mainTitles[position]
                item.hideButtons = true
                productItems.clear()
                mainTitles.clear()
                productItems.add(item)
                mainTitles.add(title)
                adapter.clear()
                adapter.addAll(productItems)
                // invisible rather than gone, so the tab bar and divider keep their space in the
                // layout.
                binding.tabLayout.invisible()
                binding.view.invisible()
            }
        }

        // The adapter must be set before TabLayoutMediator.attach, which throws when the pager has
        // no adapter.
        binding.vpPackages.adapter = adapter

        // The flags are autoRefresh and smoothScroll; tab text is read from mainTitles by
        // position, so mainTitles must have as many entries as the adapter has pages, as it does
        // in both the full and the single-package case.
        TabLayoutMediator(
            binding.tabLayout, binding.vpPackages, true, true
        ) { tab, position ->
            tab.text = mainTitles[position]
        }.attach()

        // With at most three pages, this keeps every page attached, so swiping back does not
        // rebind an item.
        binding.vpPackages.offscreenPageLimit = 3

        binding.vpPackages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only the selected page auto-scrolls; every other item is told to stop, so just one
            // scroller runs at a time.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                productItems.forEachIndexed { index, item ->
                    if (index == position) {
                        item.startAutoScroll()
                    } else {
                        item.stopAutoScroll()
                    }
                }
            }
        })

        // Default page choice: played > 0 and created > 0 opens goat at 2, for example 3 played
        // and 1 created; played 0 and created 2 opens organizer at 1; any case with created 0
        // leaves dreamer at 0.
        if (!isAfterPurchase) {
            val data =
                Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java).data

            if (data.gamePlayed > 0 && data.gameCreated > 0) {
                // false jumps straight to the page without the scroll animation.
                binding.vpPackages.setCurrentItem(2, false)
            } else if (data.gamePlayed <= 0 && data.gameCreated > 0) {
                binding.vpPackages.setCurrentItem(1, false)
            }
        }
    }

    private fun setToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.ivInfo.setOnClickListener {
            finish()
        }
    }

    private fun showPaymentInfoAlert() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_package_info)

        dialog.show()
    }

    /**
     * Every close path, including the toolbar and info icon listeners, goes through here, so all
     * of them use the same slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right)
    }

    /**
     * Runs before onCreate; the saved language id is applied through LocaleHelper, and the result
     * is wrapped by ViewPump so inflated views pass through its interceptors.
     */
    override fun attachBaseContext(newBase: Context?) {
        val obj: UserData =
            Prefs.with(this).getObject("userData", UserData::class.java)
        val languageID = obj.languageID
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, languageID)))
    }

    /**
     * The rebuild is launched in lifecycleScope on the main thread, so it touches views on the UI
     * thread and is cancelled if the activity is destroyed first.
     */
    override fun onQueryProducts(productDetailsLists: List<ProductDetails>) {
        lifecycleScope.launch(Dispatchers.Main) {
            productDetailsList.clear()
            productDetailsList.addAll(productDetailsLists)
            binding.vpPackages?.let {
                setViewPager()
            }
        }
    }

    /**
     * The cache is replaced, not merged, so it mirrors the latest list the billing client
     * reported.
     */
    override fun onPurchaseProducts(purchaes: List<Purchase>) {
        this.purchaes.clear()
        this.purchaes.addAll(purchaes)
    }

    /**
     * finishAffinity closes this activity and those below it in the same task affinity before home
     * starts, so Back cannot return to the packages screen.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {

        finishAffinity()
        val intent = Intent(this, HomeNewActivity::class.java)
        intent.putExtra("InAppPurchase", "")
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    /**
     * The purchase flow starts only when checkIsGuest returns true; otherwise the click does
     * nothing.
     */
    override fun onSubscribeClick(productDetails: ProductDetails?) {
        if (GeneralClass.checkIsGuest(this)) {
            // The same event name is sent to Firebase, AppsFlyer and Facebook before any duplicate
            // check, so it is logged even when the purchase is refused.
            GeneralClass.addEventToFirebase(this, "packages_without_subscribe")
            val AF = AppsFlyerLib.getInstance()
            AF.logEvent(this, "packages_without_subscribe", null)
            AppEventsLogger.newLogger(this).logEvent("packages_without_subscribe");
            if (purchaes.isNotEmpty()) {
                // The product id is lower-cased with Locale.ENGLISH so the device locale cannot
                // change the letters. Only the first cached purchase is checked, and a null
                // productDetails gives a null id, which never matches, so the call falls through
                // to makePurchase.
                if (purchaes[0].products.contains(productDetails?.productId?.lowercase(Locale.ENGLISH))) {
                    GeneralClass.showSnack(
                        binding.vpPackages,
                        getString(R.string.google_package_id_error)
                    )
                    // Returning here leaves the billing flow unopened; the snackbar is the only
                    // feedback.
                    return
                }
            }
            inAppBillingClient.makePurchase(this, productDetails)
        }
    }
}
