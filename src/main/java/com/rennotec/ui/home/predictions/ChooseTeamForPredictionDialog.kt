/*
 * Shows a dialog, 65% of the screen tall, with a horizontal carousel of team cards, and passes the
 * card the user confirms to onConfirm before dismissing. onCreate binds the views first, then
 * wires the listeners and builds the pager. The page indicator follows the pager's selection and
 * is flipped in RTL mode. Touches on the container overlay are forwarded to the pager's inner
 * RecyclerView. Cancelling the dialog can also back the owner activity out.
 */
package com.rennotec.ui.home.predictions

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.rennotec.R
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView
import com.rennotec.pojo.predictions.TeamsItem
import com.rennotec.ui.extensitions.dpToPx
import com.rennotec.ui.home.predictions.items.ChooseTeamItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ChooseTeamForPredictionDialog(
    context: Context, customDialog: Int,
    val teams: List<TeamsItem>?,
    val isCancelFlag: Boolean = false,
    private val onConfirm: (TeamsItem) -> Unit
) : Dialog(context, customDialog) {
    private lateinit var pageIndicatorView: PageIndicatorView
    private lateinit var tvChoose: TextView
    private lateinit var viewpagerCards: ViewPager2
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog is shown, so the height is reapplied every time; for
        // example, a 2000 px tall screen gives a window 1300 px tall.
        val screenHeight = context.resources.displayMetrics.heightPixels
        val desiredHeight = (screenHeight * 0.65).toInt()

        // Set the window size
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            desiredHeight
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_choose_team_for_predictions)
        // init must run first because the listener and pager setup read the lateinit views;
        // adapter is assigned later, in setViewPager, which runs before any click can arrive.
        init()
        if (GeneralClass.isRTLMode(context)) {
            pageIndicatorView.rotation = 180F
        }
        setClickListeners()
        setViewPager()
    }

    private fun setClickListeners() {
        tvChoose.setOnClickListener {
            // Guards against a null or empty teams list, where there is no current item to read.
            if (adapter.itemCount == 0) return@setOnClickListener
            // The cast holds because setViewPager adds only ChooseTeamItem entries, and
            // currentItem indexes the same adapter.
            val item = adapter.getItem(viewpagerCards.currentItem) as ChooseTeamItem
            onConfirm.invoke(item.teamsItem)
            dismiss()
        }
        setOnCancelListener {
            Log.d("Dialog", "Dialog was canceled — possibly from outside touch")
            // When isCancelFlag is false, which is the default, cancelling also backs out of the
            // owner activity; with no owner activity nothing more happens.
            if (!isCancelFlag) ownerActivity?.onBackPressed()
        }
    }

    private fun init() {
        tvChoose = findViewById<TextView>(R.id.tvApply)
        pageIndicatorView = findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        viewpagerCards = findViewById<ViewPager2>(R.id.viewpagerCards)
    }

    private fun setViewPager() {
        adapter = GroupAdapter()
        teams?.forEach {
            adapter.add(ChooseTeamItem(context, it))
        }
        viewpagerCards.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Turning off clipping, together with the 98 dp side padding below, lets the neighbouring
        // cards show at the edges of the centred card.
        viewpagerCards.clipToPadding = false
        viewpagerCards.clipChildren = false
        viewpagerCards.offscreenPageLimit = 3
        viewpagerCards.adapter = adapter
        val displayMetrics = context.resources.displayMetrics
        val offset = dpToPx(98, displayMetrics)
        viewpagerCards.setPadding(offset, 0, offset, 0)
        viewpagerCards.setPageTransformer(CustomPagerNewTransformer(context))
        pageIndicatorView.count = adapter.itemCount
        viewpagerCards.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageIndicatorView.selection = position
            }
        })
        // Posting defers the jump until after layout; with two or more teams the pager starts on
        // the second card without animation, so a card shows on the left.
        viewpagerCards.post {
            if (adapter.itemCount > 1) {
                viewpagerCards.setCurrentItem(1, false)
            }
        }
        val overlay = findViewById<FrameLayout>(R.id.viewPagerContainer)
        val viewPager = findViewById<ViewPager2>(R.id.viewpagerCards)
        // ViewPager2 holds its internal RecyclerView as its first child, so the pager must be laid
        // out from XML with its adapter set before this cast.
        val recyclerView = viewpagerCards.getChildAt(0) as RecyclerView

        // Returning true consumes every touch on the overlay after it is handed to the
        // RecyclerView, so swipes that start anywhere on the overlay scroll the carousel.
        overlay.setOnTouchListener { _, event ->
            Log.d("TOUCH_EVENT", "Forwarding touch: ${event.action}")
            recyclerView.dispatchTouchEvent(event) // ✅ forward manually
            true
        }
    }
}
