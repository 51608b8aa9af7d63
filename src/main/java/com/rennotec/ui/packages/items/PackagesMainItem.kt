/*
 * Builds one subscription card in a Groupie list: a title, an inner ViewPager2 of slides with a
 * page indicator, monthly and yearly price cards, a terms line with a tappable link, and a
 * subscribe button. `bind` fills the slides from three parallel lists and writes prices from the
 * two Play Billing ProductDetails. It marks the chosen card with the tag "1", and the subscribe
 * button reads that tag. The inner pager is kept in a field so a coroutine loop can advance it
 * every four seconds. Touching the pager stops that loop and releasing starts it again; `unbind`
 * cancels it and drops the pager.
 */
package com.rennotec.ui.packages.items

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.ProductDetails
import com.google.android.material.card.MaterialCardView
import com.rennotec.R
import com.rennotec.databinding.ItemPackagesMainBinding
import com.rennotec.extensions.orZero
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * `title`, `subTitle` and `dreamerImages` are read by the same index, so the other two lists need
 * at least `title.size` entries. `hideButtons` is a var and takes effect on the next `bind`.
 */
class PackagesMainItem(
    private val context: Context,
    private val mainTitle: String,
    private val bgImage: Int,
    private val title: List<String>,
    private val subTitle: List<String>,
    private val dreamerImages: List<Int>,
    val monthlyProductDetails: ProductDetails?,
    val yearlyProductDetails: ProductDetails?,
    private val callback: Callback,
    private val lifecycleOwner: LifecycleOwner,
    var hideButtons: Boolean = false
) : BindableItem<ItemPackagesMainBinding>() {

    /**
     * Set in `bind` and cleared in `unbind`. The auto-scroll coroutine reads it on each tick, so
     * after unbind the loop finds null and does not scroll.
     */
    private var childViewPager2: ViewPager2? = null
    /**
     * At most one loop is tracked, because `startAutoScroll` cancels the previous job before it
     * stores a new one.
     */
    private var autoScrollJob: Job? = null

    /**
     * Cancels the loop before clearing the pager reference, so a recycled view is not scrolled by
     * this item.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemPackagesMainBinding>) {
        super.unbind(viewHolder)
        stopAutoScroll()
        childViewPager2 = null
    }

    override fun bind(viewHolder: ItemPackagesMainBinding, position: Int) {
        // In right-to-left layouts the indicator is turned half a turn so its dots run the same
        // way as the mirrored pager.
        if (!GeneralClass.isLTRMode(context)) viewHolder.pageIndicatorView.rotation = 180f

        viewHolder.tvPackageName.text = mainTitle

        val innerAdapter = GroupAdapter<GroupieViewHolder<*>>()
        // One inner slide per title; the subtitle and image come from the same index.
        title.forEachIndexed { index, s ->
            innerAdapter.add(
                PackagesInnerItem(
                    context = context,
                    bgImage = bgImage,
                    title = s,
                    subtitle = subTitle[index],
                    image = dreamerImages[index]
                )
            )
        }

        // Runs on the layout's own terms text, so the link span is rebuilt from that text on every
        // bind.
        setSpan(viewHolder.tvTerms)

        viewHolder.vpPackageInner.adapter = innerAdapter
        // The dot count equals the number of slides, so `setSelection(position)` below always gets
        // a valid index.
        viewHolder.pageIndicatorView.setCount(innerAdapter.itemCount)

        viewHolder.vpPackageInner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewHolder.pageIndicatorView.setSelection(position)
            }
        })

        // The auto-scroll loop needs this pager, so it must be set before any `startAutoScroll`
        // call.
        childViewPager2 = viewHolder.vpPackageInner

        // A non-null offerId on the first offer means a discounted offer rather than the base
        // plan. Any null step in the chain, or a null ProductDetails, falls to the else branch.
        // `first()` throws if the offer list is empty.
        if (monthlyProductDetails?.subscriptionOfferDetails?.first()?.offerId != null) {
            // Phase 1 is taken as the regular price that follows the offer, and it is shown struck
            // through.
            viewHolder.tvPriceOneCutted.text =
                monthlyProductDetails?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice
            viewHolder.tvPriceOneCutted.paintFlags =
                viewHolder.tvPriceOneCutted.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            // Phase 0 is the offer price, shown in the main price view.
            viewHolder.tvPriceOne.text =
                monthlyProductDetails?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
            viewHolder.tvPriceOne.visible()
            viewHolder.tvMonthlyDiscount.visible()
            viewHolder.tvMonthlyDiscount.text =
                context.getString(
                    R.string.format_save_discount,
                    calculatePercentage(monthlyProductDetails?.subscriptionOfferDetails)
                )
            // The struck-through price shrinks to 8sp beside the offer price. The else branch sets
            // it back to 12sp when it shows the only price.
            viewHolder.tvPriceOneCutted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        } else {
            // Without an offer, the first phase's price goes in the cut-price view as the plain
            // price, and the offer view is hidden but keeps its space.
            viewHolder.tvPriceOneCutted.text =
                monthlyProductDetails?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
            viewHolder.tvPriceOne.invisible()
            viewHolder.tvPriceOneCutted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            viewHolder.tvMonthlyDiscount.gone()
        }

        // Same logic as the monthly block, applied to the yearly product and its views.
        if (yearlyProductDetails?.subscriptionOfferDetails?.first()?.offerId != null) {
            viewHolder.tvPriceTwoCutted.text =
                yearlyProductDetails?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice
            viewHolder.tvPriceTwoCutted.paintFlags =
                viewHolder.tvPriceTwoCutted.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            viewHolder.tvPriceTwo.text =
                yearlyProductDetails?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
            viewHolder.tvPriceTwo.visible()
            viewHolder.tvYearlyDiscount.visible()
            viewHolder.tvYearlyDiscount.text =
                context.getString(
                    R.string.format_save_discount,
                    calculatePercentage(yearlyProductDetails?.subscriptionOfferDetails)
                )
            viewHolder.tvPriceTwoCutted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        } else {
            viewHolder.tvPriceTwoCutted.text =
                yearlyProductDetails?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice
            viewHolder.tvPriceTwo.invisible()
            viewHolder.tvPriceTwoCutted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            viewHolder.tvYearlyDiscount.gone()
        }


        // Runs after the price blocks, so its `gone()` on the yearly discount overrides the
        // `visible()` set above.
        if (hideButtons) {
            viewHolder.llButtons.gone()
            viewHolder.llDiscounts.gone()
            viewHolder.tvYearlyDiscount.gone()
            viewHolder.tvTerms.invisible()
            viewHolder.tvSubscribe.invisible()
        }

        // Buys the card tagged "1", checking monthly first. If neither card is tagged, the tap
        // does nothing.
        viewHolder.tvSubscribe.setOnClickListener {
            if (viewHolder.cvOne.tag == "1") callback.onSubscribeClick(monthlyProductDetails)
            else if (viewHolder.cvTwo.tag == "1") callback.onSubscribeClick(yearlyProductDetails)
        }

        // Tapping the card that is already selected is ignored. Otherwise this card gets the
        // selected style and tag, and the other card is cleared.
        viewHolder.cvOne.setOnClickListener {
            if (viewHolder.cvOne.tag != "1") {
                changeCardStatus(
                    viewHolder.cvOne,
                    viewHolder.cvTwo,
                    viewHolder.tvPriceOne,
                    viewHolder.tvPerMonth,
                    viewHolder.tvPriceTwo,
                    viewHolder.tvPerYear,
                    viewHolder.ivOne,
                    viewHolder.ivTwo,
                    viewHolder.tvPriceOneCutted,
                    viewHolder.tvPriceTwoCutted
                )
            }
        }

        viewHolder.cvTwo.setOnClickListener {
            if (viewHolder.cvTwo.tag != "1") {
                changeCardStatus(
                    viewHolder.cvTwo,
                    viewHolder.cvOne,
                    viewHolder.tvPriceTwo,
                    viewHolder.tvPerYear,
                    viewHolder.tvPriceOne,
                    viewHolder.tvPerMonth,
                    viewHolder.ivTwo,
                    viewHolder.ivOne,
                    viewHolder.tvPriceTwoCutted,
                    viewHolder.tvPriceOneCutted
                )
            }
        }

        // Attach touch listener to pause/resume auto-scroll when user manually interacts
        viewHolder.vpPackageInner.getChildAt(0).setOnTouchListener { _, event ->
            when (event.action) {
                // Any press on the pager's inner child (its RecyclerView) cancels the timer, so
                // the loop does not turn the page while the user swipes.
                MotionEvent.ACTION_DOWN -> stopAutoScroll()
                // `bind` never starts the loop itself. In this class it starts only from this
                // lift, after the first touch.
                MotionEvent.ACTION_UP -> startAutoScroll() // Resume after user interaction
            }
            // Returning false leaves the event unconsumed, so ViewPager2 still handles the swipe.
            return@setOnTouchListener false // Allow normal touch handling
        }
    }

    fun stopAutoScroll() {
        autoScrollJob?.cancel()
    }

    fun startAutoScroll() {
        // Cancelling first keeps two loops from running and turning the page twice per interval.
        stopAutoScroll()  // Ensure we don't start multiple jobs

        // The coroutine is tied to the owner's lifecycle, so it also ends when that lifecycle is
        // destroyed.
        autoScrollJob = lifecycleOwner.lifecycleScope.launch {
            val totalItems = title.size
            delay(ON_BOARDING_PAGE_CHANGE_DELAY) // Initial delay before first scroll

            while (true) {
                // A null pager gives null, which is not false, so ticks after unbind are skipped
                // instead of crashing.
                if (childViewPager2?.isFakeDragging == false) {  // Avoid scrolling during drag
                    // The index wraps around. With 3 titles, a current item of 0 gives 1, 1 gives
                    // 2, and 2 gives 0.
                    val nextIndex = if ((childViewPager2?.currentItem
                            .orZero() < totalItems - 1)
                    ) childViewPager2?.currentItem.orZero() + 1 else 0
                    childViewPager2?.setCurrentItem(nextIndex, true)
                }
                delay(ON_BOARDING_PAGE_CHANGE_DELAY) // Wait before scrolling again
            }
        }
    }

    private fun setSpan(tvTerms: TextView) {

        // The text is trimmed before the spans are placed, and the trimmed copy replaces the
        // view's text at the end.
        val text = tvTerms.text.toString().trim()

        val ss = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                openChromeTab("https://vendor.example/termsofservice.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        val clickableText =
            context.getString(R.string.by_joining_subscribing_you_agree_to_our_purchase_terms_and_conditions_sub)
        // The sub-string resource must appear in the terms text. If it is missing, `indexOf`
        // returns -1 and `setSpan` throws.
        val startIndex = text.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length

        ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.final_premium_color)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvTerms.text = ss
        // Without LinkMovementMethod the ClickableSpan would draw but would not react to taps.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openChromeTab(url: String) {
        val builder: CustomTabsIntent.Builder =
            CustomTabsIntent.Builder()

        val intent = builder.build()
        // Launch failures, such as no app that can open the link, are only printed and leave the
        // screen as it is.
        try {
            intent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Discount percent as a whole number. Both prices are cut from micros to whole units before
     * the math. For example, 19,990,000 and 9,990,000 micros give 19 and 9, and (19 - 9) * 100 /
     * 19 = 52, so it returns "52".
     */
    private fun calculatePercentage(subscriptionOfferDetails: MutableList<ProductDetails.SubscriptionOfferDetails>?): String {
        val oldPrice =
            subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.get(1)?.priceAmountMicros?.div(1000000)
        val newPrice =
            subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros?.div(1000000)
        // When the phase-1 price is missing, `let` yields null and the result is the string
        // "null". A missing new price counts as 0, which gives 100.
        return oldPrice?.let { ((it - newPrice.orZero()) * 100) / it }.toString()
    }

    /**
     * Moves the selection to `firstCV` and clears `secondCV`. The two card listeners pass the same
     * views in opposite order, so each card can select itself.
     */
    private fun changeCardStatus(
        firstCV: MaterialCardView,
        secondCV: MaterialCardView,
        firstTvPrice: TextView,
        firstTvPerPrice: TextView,
        secondTvPrice: TextView,
        secondTvPerPrice: TextView,
        ivForFirst: ImageView,
        ivForSecond: ImageView,
        tvOnePriceCutted: TextView,
        tvTwoPriceCutted: TextView
    ) {

        // "1" marks the selected card and "0" the other. The subscribe button and both card
        // listeners compare against these exact strings.
        firstCV.tag = "1"
        firstCV.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_g_plus_dark))
        firstCV.setStrokeColor(ContextCompat.getColor(context, R.color.color_g_plus_mid))
        ivForFirst.setImageResource(R.drawable.ic_package_tick_selected)

        secondCV.tag = "0"
        secondCV.setStrokeColor(ContextCompat.getColor(context, R.color.color_g_plus_dark))
        secondCV.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
        ivForSecond.setImageResource(R.drawable.ic_package_tick_unselected)
    }

    private fun setGradientForGrintaPlus(tvPackageName: TextView) {
        val textSize = tvPackageName.paint.measureText(tvPackageName.text.toString())
        val shader: Shader = LinearGradient(
            0f, 0f, textSize, tvPackageName.textSize,
            intArrayOf(
                Color.parseColor("#F9C924"),
                Color.parseColor("#E4AF18"),
                Color.parseColor("#FFF98C"),
                Color.parseColor("#FFD440")
            ),
            null, Shader.TileMode.CLAMP
        )
        tvPackageName.setTextColor(Color.parseColor("#F9C924"))
        tvPackageName.paint.shader = shader
    }

    override fun getLayout(): Int = R.layout.item_packages_main

    override fun initializeViewBinding(view: View): ItemPackagesMainBinding {
        return ItemPackagesMainBinding.bind(view)
    }

    interface Callback {
        fun onSubscribeClick(productDetails: ProductDetails?)
    }

    companion object {
        /**
         * Time in milliseconds before the first auto-scroll and between later page turns.
         */
        private const val ON_BOARDING_PAGE_CHANGE_DELAY = 4000L
    }
}
