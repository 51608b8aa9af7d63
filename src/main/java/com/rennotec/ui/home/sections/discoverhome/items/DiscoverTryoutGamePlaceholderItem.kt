/*
 * Shows a placeholder game tile that takes half of a grid row. bind picks the upload caption
 * according to layout direction, then recolors fixed substrings in the two text views with color
 * spans. A tap reports an empty title through CallBackItem.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverGamePlaceholderBinding
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverTryoutGamePlaceholderItem(val context: Context, val callBack: CallBackItem) :
    BindableItem<ItemDiscoverGamePlaceholderBinding>() {

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount/2
    }

    override fun bind(viewBinding: ItemDiscoverGamePlaceholderBinding, position: Int) {
        // In right-to-left mode the caption is replaced with a fixed two-line text and its first
        // line is colored white. Otherwise the caption from the layout is kept and two words in it
        // are colored.
        if (GeneralClass.isRTLMode(context)){
            viewBinding.tvUpload.text = "انضم للتمرين \n" +
                            "  واظهر لنا مهاراتك"
            setSpan(viewBinding.tvUpload, "انضم للتمرين", R.color.white)
        }
        else {
            setSpanForTwo(viewBinding.tvUpload,"Join a","and", R.color.white)
        }
        
        // Relies on the layout's text for tvFriends containing this exact substring.
        setSpan(viewBinding.tvFriends,"1000Gcoins", R.color.common_gold_color)

        viewBinding.cvGame.setOnClickListener {
            callBack.onGameItemClick("")
        }
    }

    override fun getLayout(): Int = R.layout.item_discover_game_placeholder

    override fun initializeViewBinding(view: View): ItemDiscoverGamePlaceholderBinding {
        return ItemDiscoverGamePlaceholderBinding.bind(view)
    }

    /**
     * Colors the first occurrence of subString in the trimmed text and writes the result back to
     * the view. subString has to be present, because indexOf returns -1 otherwise and setSpan
     * rejects a negative start. For example, a match at index 5 with length 6 colors characters 5
     * through 10, since the end is exclusive.
     */
    private fun setSpan(textView: TextView?, subString: String, i: Int) {
        val str = textView?.text.toString().trim()
        val startIndex = str.indexOf(subString)
        val mainText = SpannableString(str)
        mainText.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                i
                        )
                ), startIndex, startIndex + subString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.text = mainText

    }

    private fun setSpanForTwo(textView: TextView?, subString: String, subString2: String, i: Int) {
        val str = textView?.text.toString().trim()
        val mainText = SpannableStringBuilder(str)
        val firstStart = str.indexOf(subString)
        val secondStart = str.indexOf(subString2)
        // Each word gets its own ForegroundColorSpan instance, because setting the same span
        // object twice on one text would move it rather than add a second span.
        mainText.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                i
                        )
                ), firstStart, firstStart + subString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mainText.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                i
                        )
                ), secondStart, secondStart + subString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.text = mainText

    }

    interface CallBackItem {
        fun onGameItemClick(title: String?)
    }

}
