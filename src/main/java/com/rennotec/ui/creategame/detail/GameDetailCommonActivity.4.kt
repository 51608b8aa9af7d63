package com.rennotec.ui.creategame.detail

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennotec.R
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.interfaces.RefreshData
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

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(),
    View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {

    lateinit var binding: ActivityGameDetailCommonNewBinding

    private fun setSpanForColor(tvPayCoin: TextView, coinValue: String) {
        // The view's text is replaced with this trimmed copy, so leading and trailing whitespace
        // is dropped.
        val text = tvPayCoin.text.toString().trim()
        val spanString = SpannableString(text)
        // Only the first occurrence is coloured. coinValue must appear in the trimmed text,
        // because indexOf gives -1 otherwise and setSpan rejects a negative start. For "Pay 50
        // coins" and "50", start is 4 and end is 6.
        val start = text.indexOf(coinValue)
        val end = start + coinValue.length
        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.common_gold_color)
            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPayCoin.text = spanString
        tvPayCoin.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setDotBgColor(rlBottomView: View, colorGPlusDark : Int) {
        val background = rlBottomView.background
        // mutate() keeps the colour change from reaching other views that share this drawable's
        // state.
        background.mutate()
        // colorGPlusDark is a colour resource id, resolved here. Backgrounds of any other drawable
        // type keep their colour.
        val color: Int = ContextCompat.getColor(this, colorGPlusDark)
        if (background is ShapeDrawable) {
            background.paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        }
    }

    // Shows "see more" only when the last line of the description is ellipsized.
    private fun checkSeeMore() {
        // Call this after the view has been laid out, because the layout is null before then. With
        // zero lines, the "see more" visibility stays as it was.
        val layout: Layout = binding.tvDescription.layout
        val lines = layout.lineCount
        if (lines > 0) {
            val ellipsisCount = layout.getEllipsisCount(lines - 1)
            if (ellipsisCount > 0) {
                binding.tvSeeMore.visible()
            } else {
                binding.tvSeeMore.gone()
            }
        }
    }

    private fun setGameLevel(textView: TextView, gameType: String?) {
        // A null or unrecognised gameType leaves the text unchanged.
        when (gameType) {
            "pro" -> {
                textView.text = getString(R.string.pro)
            }
            "intermediate" -> {
                textView.text = getString(R.string.intermediate)
            }
            "amateur" -> {
                textView.text = getString(R.string.amateur)
            }
        }
    }

}
