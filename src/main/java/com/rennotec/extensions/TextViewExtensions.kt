package com.rennotec.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Colours every occurrence of [text] inside the text already set on this TextView, for example
 * the currency sign in "SAR 25.00". [color] is a colour resource; without one the part keeps the
 * view's current text colour. Nothing changes when [text] is empty or not in the view's text.
 */
fun TextView.foregroundSpannable(text: String, @ColorRes color: Int = 0) {
    val current = this.text?.toString() ?: return
    if (text.isEmpty()) return
    var start = current.indexOf(text)
    if (start < 0) return
    val colour = if (color != 0) ContextCompat.getColor(context, color) else currentTextColor
    val spannable = SpannableString(this.text)
    while (start >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(colour),
            start,
            start + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = current.indexOf(text, start + text.length)
    }
    this.text = spannable
}

/**
 * Makes the first occurrence of [spannableText] inside this TextView's text a link: coloured with
 * [color] (a colour resource), drawn in [typeface] when one is given, underlined when [isUnderline],
 * and calling [onClickListener] when tapped. Nothing changes when the text does not contain it.
 */
fun TextView.clickSpannable(
    spannableText: String,
    @ColorRes color: Int,
    typeface: Typeface? = null,
    isUnderline: Boolean = false,
    onClickListener: View.OnClickListener
) {
    val current = this.text?.toString() ?: return
    if (spannableText.isEmpty()) return
    val start = current.indexOf(spannableText)
    if (start < 0) return
    val end = start + spannableText.length
    val colour = ContextCompat.getColor(context, color)
    val spannable = SpannableString(this.text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = colour
            ds.isUnderlineText = isUnderline
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (typeface != null) {
        val typefaceSpan: Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypefaceSpan(typeface)
        } else {
            StyleSpan(typeface.style)
        }
        spannable.setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * True when [text] mixes right-to-left letters (Arabic, Hebrew) with left-to-right ones, as in an
 * Arabic message holding a web link. Digits and punctuation count for neither side.
 */
fun isMixedDirection(text: String?): Boolean {
    if (text.isNullOrEmpty()) return false
    var hasRtl = false
    var hasLtr = false
    var i = 0
    while (i < text.length) {
        val codePoint = text.codePointAt(i)
        when (Character.getDirectionality(codePoint)) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT,
            Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
            Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
            Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> hasRtl = true
            Character.DIRECTIONALITY_LEFT_TO_RIGHT,
            Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
            Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> hasLtr = true
        }
        if (hasRtl && hasLtr) return true
        i += Character.charCount(codePoint)
    }
    return false
}

/**
 * The web link inside mixed-direction [text], taken out whole so that it can be shown and opened
 * left to right; null when the text has no link.
 */
fun withLTRForLinks(text: String?): String? {
    if (text.isNullOrEmpty()) return null
    val matcher = Patterns.WEB_URL.matcher(text)
    if (!matcher.find()) return null
    // Direction marks that an editor may have put around the link are not part of it.
    val link = matcher.group().trim { it.isWhitespace() || it in DIRECTION_MARKS }
    return link.ifEmpty { null }
}

private const val DIRECTION_MARKS = "\u200E\u200F\u202A\u202B\u202C\u202D\u202E\u2066\u2067\u2068\u2069"

/**
 * Whole number with a comma between thousands, always in Latin digits whatever the app language:
 * 1234567 gives "1,234,567". Null counts as 0.
 */
fun Int?.formatNumberWithCustomCommas(): String = formatWithCommas(this ?: 0)

/** The same as [Int.formatNumberWithCustomCommas], called as a plain function. */
@JvmName("formatNumberWithCustomCommasOf")
fun formatNumberWithCustomCommas(number: Int?): String = formatWithCommas(number ?: 0)

private fun formatWithCommas(number: Int): String =
    DecimalFormat("#,##0", DecimalFormatSymbols(Locale.ENGLISH)).format(number.toLong())

/**
 * Short form of a count: below 1000 the number itself, then thousands and millions with at most
 * one decimal, dropped when it is 0: 950 gives "950", 1500 gives "1.5k", 2000 gives "2k",
 * 3400000 gives "3.4m". Null counts as 0.
 */
fun Int?.generateFollowerCount(): String = shortCount(this ?: 0)

/** The same as [Int.generateFollowerCount], called as a plain function. */
@JvmName("generateFollowerCountOf")
fun generateFollowerCount(count: Int?): String = shortCount(count ?: 0)

private fun shortCount(count: Int): String {
    val absolute = kotlin.math.abs(count.toLong())
    val (divisor, suffix) = when {
        absolute >= 999_950 -> 1_000_000.0 to "m"
        absolute >= 1_000 -> 1_000.0 to "k"
        else -> return count.toString()
    }
    val value = String.format(Locale.ENGLISH, "%.1f", count / divisor)
    return value.removeSuffix(".0") + suffix
}
