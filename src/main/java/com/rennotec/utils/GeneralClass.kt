package com.rennotec.utils

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devs.vectorchildfinder.VectorChildFinder
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.hendraanggrian.appcompat.countrypicker.Country
import com.rennotec.CountryPickerNewTest.CountryTest
import com.rennotec.R
import com.rennotec.base.getFileUri
import com.rennotec.databinding.DialogPaymentInfoCreateGameBinding
import com.rennotec.databinding.DialogReceiptBinding
import com.rennotec.databinding.DialogSuccessNewBinding
import com.rennotec.databinding.DialogVerifyEmailBinding
import com.rennotec.databinding.DialogVerifyPhoneBinding
import com.rennotec.dialogfragment.AdvertisementDialogFragment
import com.rennotec.interfaces.ValidateOtpDialogListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.DataPojo
import com.rennotec.pojo.FollowListData
import com.rennotec.pojo.Position
import com.rennotec.pojo.ReceiptData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.advertisement.AdvertisementResponse
import com.rennotec.pojo.discovernew.DailyStreakResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.home.sections.discover.adapter.DailyStreakListAdapter
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity
import com.rennotec.utils.shields.BlueSharkMenuShield
import com.rennotec.utils.shields.BlueSharkShield
import com.rennotec.utils.shields.BlueSharkSmallShield
import com.rennotec.utils.shields.DevilMenuShield
import com.rennotec.utils.shields.DevilShield
import com.rennotec.utils.shields.DevilSmallShield
import com.rennotec.utils.shields.EagleTwoMenuShield
import com.rennotec.utils.shields.EagleTwoShield
import com.rennotec.utils.shields.EagleTwoSmallShield
import com.rennotec.utils.shields.FCBShield
import com.rennotec.utils.shields.FcbMenuShield
import com.rennotec.utils.shields.FcbSmallShield
import com.rennotec.utils.shields.GreenTigerMenuShield
import com.rennotec.utils.shields.GreenTigerShield
import com.rennotec.utils.shields.GreenTigerSmallShield
import com.rennotec.utils.shields.GreyLionMenuShield
import com.rennotec.utils.shields.GreyLionShield
import com.rennotec.utils.shields.GreyLionSmallShield
import com.rennotec.utils.shields.MenuShieldCallBack
import com.rennotec.utils.shields.RedBowMenuShield
import com.rennotec.utils.shields.RedBowShield
import com.rennotec.utils.shields.RedBowSmallShield
import com.rennotec.utils.shields.RedEagleMenuShield
import com.rennotec.utils.shields.RedEagleShield
import com.rennotec.utils.shields.RedEagleSmallShield
import com.rennotec.utils.shields.RoyalMenuShield
import com.rennotec.utils.shields.RoyalShield
import com.rennotec.utils.shields.RoyalSmallShield
import com.rennotec.utils.shields.ShieldCallBack
import com.rennotec.utils.shields.SmallShieldCallBack
import com.rennotec.utils.shields.SpikeMenuShield
import com.rennotec.utils.shields.SpikeShield
import com.rennotec.utils.shields.SpikeSmallShield
import com.rennotec.utils.shields.StarMenuShield
import com.rennotec.utils.shields.StarShield
import com.rennotec.utils.shields.StarSmallShield
import com.rennotec.utils.shields.SwordMenuShield
import com.rennotec.utils.shields.SwordShield
import com.rennotec.utils.shields.SwordSmallShield
import com.rennotec.utils.shields.TowerMenuShield
import com.rennotec.utils.shields.TowerShield
import com.rennotec.utils.shields.TowerSmallShield
import com.rennotec.utils.shields.WalkAloneMenuShield
import com.rennotec.utils.shields.WalkAloneShield
import com.rennotec.utils.shields.WalkAloneSmallShield
import com.rennotec.utils.shields.YellowTigerMenuShield
import com.rennotec.utils.shields.YellowTigerShield
import com.rennotec.utils.shields.YellowTigerSmallShield
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import kotlin.math.abs

/**
 * App-wide helpers: snackbars and server errors, the stored user's state (language, dark mode,
 * guest), date and number formatting, player pictures inside their shields and club frames,
 * sharing, maps, analytics and the small dialogs several screens open. Everything is reached
 * statically from Java and Kotlin alike.
 */
object GeneralClass {

    // Preference keys owned by this class (the others are shared with the screens that write them).
    private const val KEY_DARK_MODE = "isDarkMode"
    private const val KEY_USER_NEW_TO_APP = "isUserNewToApp"
    private const val KEY_MONEY_SAFE_SHOWN = "isMoneySafeShown"
    private const val KEY_APP_CHECK_TOKEN = "appCheckToken"
    private const val KEY_ACCESS_TOKEN = "AcessToken"

    /** The server's timestamps: ISO 8601 in UTC, e.g. "2024-05-01T18:30:00.000Z". */
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /** Usernames of the app's own staff accounts, which may moderate other players' posts. */
    private val SPECIAL_USERS = setOf("grintafy", "grintafysupport")

    /** Club frames; every other frame value ("gold", "silver", null ...) is a basic one. */
    private val CLUB_FRAMES = setOf(
        "zamalek_sc", "manchester_united_fc", "paris_saint_germain", "al_shabab_fc",
        "al_nassr_fc", "fcb", "real_madrid", "juventus_fc", "al_ittihad", "al_hilal_sfc",
        "al_ahli_saudi_fc", "liverpool", "al_ahly_sc", "fc_bayern_munich", "ac_milan"
    )

    // ---------------------------------------------------------------------------------------------
    // Snackbars and server errors
    // ---------------------------------------------------------------------------------------------

    /** Red error snackbar with white text; does nothing without an anchor view. */
    @JvmStatic
    fun showSnack(view: View?, @StringRes msgId: Int) {
        if (view == null) return
        try {
            showSnack(view, view.context.getString(msgId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showSnack(view: View?, message: String?) {
        if (view == null || message.isNullOrEmpty()) return
        try {
            styledSnack(view, message).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same red snackbar as showSnack, returned unshown so the caller can move it (for example
     * lift it above a bottom bar) before calling show().
     */
    @JvmStatic
    fun showSnackView(view: View, @StringRes msgId: Int): Snackbar =
        styledSnack(view, view.context.getString(msgId))

    private fun styledSnack(view: View, message: String): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.red))
        snackbar.setTextColor(ContextCompat.getColor(view.context, R.color.color_text_white))
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        text?.maxLines = 4
        return snackbar
    }

    /** "Something went wrong" snackbar, used when a request fails without a usable message. */
    @JvmStatic
    fun showSomeWWerror(view: View?) {
        showSnack(view, R.string.sww_error)
    }

    /**
     * Shows the server's message from a failed response's error body, e.g.
     * {"statusCode":400,"message":"Game is full"} shows "Game is full". A body without a message
     * shows the generic error.
     */
    @JvmStatic
    fun validateResponse(context: Context?, errorBody: ResponseBody?, view: View?) {
        val message = readErrorMessage(errorBody)
        if (isValidString(message)) showSnack(view, message) else showSomeWWerror(view)
    }

    /** As validateResponse, but as a toast, for screens that have no view to anchor a snackbar. */
    @JvmStatic
    fun validateResponseToast(context: Context?, errorBody: ResponseBody?) {
        if (context == null) return
        val message = readErrorMessage(errorBody)
        Toast.makeText(
            context,
            if (isValidString(message)) message else context.getString(R.string.sww_error),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Returns the server's message for the caller to show in its own dialog. Without one the
     * generic error is shown on the view and returned.
     */
    @JvmStatic
    fun validateResponseMsg(context: Context?, errorBody: ResponseBody?, view: View?): String {
        val message = readErrorMessage(errorBody)
        if (isValidString(message)) return message!!
        showSomeWWerror(view)
        return context?.getString(R.string.sww_error) ?: ""
    }

    /** As validateResponse, for callers that have already read the error body into a string. */
    @JvmStatic
    fun checkErrorMessage(errorBody: String?, view: View?, context: Context?) {
        val message = messageFromJson(errorBody)
        if (isValidString(message)) showSnack(view, message) else showSomeWWerror(view)
    }

    /** Shows the error carried by a failed Resource from the view models. */
    @JvmStatic
    fun handleError(error: AppError?, context: Context?, view: View?) {
        when (error) {
            is AppError.ApiErrorWithBody -> validateResponse(context, error.errorBody, view)
            is AppError.ApiError ->
                if (isValidString(error.message)) showSnack(view, error.message) else showSomeWWerror(view)
            is AppError.ApiFailure ->
                if (error.throwable is IOException) showSnack(view, R.string.network_error)
                else showSomeWWerror(view)
            is AppError.GetFCMTokenFailure -> showSomeWWerror(view)
            null -> showSomeWWerror(view)
        }
    }

    private fun readErrorMessage(errorBody: ResponseBody?): String? {
        return try {
            messageFromJson(errorBody?.string())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** "message" of a JSON error body, else its "error"; null when neither is there. */
    private fun messageFromJson(json: String?): String? {
        if (json.isNullOrBlank()) return null
        return try {
            val obj = JSONObject(json)
            val message = obj.optString("message", "")
            when {
                isValidString(message) -> message
                isValidString(obj.optString("error", "")) -> obj.optString("error")
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Explains why a permission is needed; OK opens this app's page in the system settings, where
     * the permission can be granted after a permanent denial.
     */
    @JvmStatic
    fun showMessageOKCancel(context: Context?, message: String?) {
        if (context == null) return
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // ---------------------------------------------------------------------------------------------
    // Stored user state
    // ---------------------------------------------------------------------------------------------

    /** Non-null, not blank and not the text "null" that some servers send for a missing value. */
    @JvmStatic
    fun isValidString(value: String?): Boolean =
        value != null && value.isNotBlank() && !value.trim().equals("null", ignoreCase = true)

    private fun userData(context: Context?): UserData? =
        if (context == null) null
        else try {
            Prefs.with(context).getObject("userData", UserData::class.java)
        } catch (e: Exception) {
            null
        }

    /** The app language chosen by the user: "EN", "AR" or "ES"; English until one is chosen. */
    @JvmStatic
    fun getLanguage(context: Context?): String {
        val language = userData(context)?.languageID
        return if (isValidString(language)) language!!.uppercase(Locale.ENGLISH) else "EN"
    }

    /** English and Spanish read left to right; Arabic right to left. */
    @JvmStatic
    fun isLTRMode(context: Context?): Boolean {
        val language = getLanguage(context)
        return language == "EN" || language == "ES"
    }

    @JvmStatic
    fun isRTLMode(context: Context?): Boolean = !isLTRMode(context)

    /** Applies the stored app language to the context's resources and to the default locale. */
    @JvmStatic
    fun setLocale(context: Context?) {
        if (context == null) return
        val locale = appLocale(context)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** The locale of the app language, with the same regions LocaleHelper uses. */
    private fun appLocale(context: Context?): Locale = when (getLanguage(context)) {
        "AR" -> Locale("ar", "EH")
        "ES" -> Locale("es", "ES")
        else -> Locale.ENGLISH
    }

    /** The app starts in dark mode until the user picks light mode in the settings. */
    @JvmStatic
    fun isDarkMode(context: Context?): Boolean =
        if (context == null) true else Prefs.with(context).getBoolean(KEY_DARK_MODE, true)

    @JvmStatic
    fun setDarkMode(context: Context?, darkMode: Boolean) {
        if (context != null) Prefs.with(context).save(KEY_DARK_MODE, darkMode)
    }

    /** The signed-in user's profile as stored at login; an empty profile when nobody is signed in. */
    @JvmStatic
    fun getRegisterPojo(context: Context?): Register_Pojo {
        val stored = if (context == null) null
        else try {
            Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        } catch (e: Exception) {
            null
        }
        return stored ?: Register_Pojo()
    }

    /** True while the app runs a guest session (skip on the login screen). */
    @JvmStatic
    fun isGuestUser(context: Context?): Boolean =
        context != null && Prefs.with(context).getInt("guest", 0) == 1

    /**
     * Gate for actions that need an account: returns true for a signed-in user. A guest gets a
     * dialog offering to sign in and false is returned, so the action does not go ahead.
     */
    @JvmStatic
    fun checkIsGuest(context: Context?): Boolean {
        if (context == null) return false
        if (!isGuestUser(context)) return true
        try {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(R.string.guest_login_required)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    openLoginForGuest(context)
                }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /** Ends the guest session and opens the login screen on a fresh task. */
    private fun openLoginForGuest(context: Context) {
        val prefs = Prefs.with(context)
        prefs.remove("guest")
        prefs.remove("loginDetails")
        prefs.remove(KEY_ACCESS_TOKEN)
        val intent = Intent(context, LoginSignUpMainActivity::class.java)
        if (context is Activity) {
            context.finishAffinity()
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    /** Staff accounts, matched without regard to case. */
    @JvmStatic
    fun checkSpecialUsers(userName: String?): Boolean =
        userName != null && SPECIAL_USERS.contains(userName.trim().lowercase(Locale.ENGLISH))

    /** Club accounts and staff accounts, which get every premium feature without a plan. */
    @JvmStatic
    fun checkForClubAccountAndOtherSpecialAccounts(context: Context?): Boolean {
        val data = getRegisterPojo(context).data ?: return false
        return data.clubAccount || checkSpecialUsers(data.userName)
    }

    /** Decides between sign-up and login on the first screens; true until a login succeeds. */
    @JvmStatic
    fun isUserNewToApp(context: Context?): Boolean =
        context == null || Prefs.with(context).getBoolean(KEY_USER_NEW_TO_APP, true)

    @JvmStatic
    fun setIsUserNewToApp(context: Context?, isNew: Boolean) {
        if (context != null) Prefs.with(context).save(KEY_USER_NEW_TO_APP, isNew)
    }

    /** Whether the "your money is safe" notice has been shown once before online payments. */
    @JvmStatic
    fun isMoneySafeShown(context: Context?): Boolean =
        context != null && Prefs.with(context).getBoolean(KEY_MONEY_SAFE_SHOWN, false)

    @JvmStatic
    fun setMoneySafeStatus(context: Context?, shown: Boolean) {
        if (context != null) Prefs.with(context).save(KEY_MONEY_SAFE_SHOWN, shown)
    }

    /** Removes every notification this app has posted, e.g. on logout. */
    @JvmStatic
    fun clearAllNotifications(context: Context?) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancelAll()
    }

    /**
     * Fetches a fresh App Check token and stores it under "appCheckToken", the value every request
     * sends in its x-firebase-appcheck header.
     */
    @JvmStatic
    fun refreshAppCheckToken(activity: Activity?) {
        if (activity == null) return
        try {
            FirebaseAppCheck.getInstance().getAppCheckToken(false)
                .addOnSuccessListener(activity) { result ->
                    if (isValidString(result.token)) {
                        Prefs.with(activity).save(KEY_APP_CHECK_TOKEN, result.token)
                    }
                }
                .addOnFailureListener(activity) { e -> e.printStackTrace() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** versionName of the installed app, e.g. "5.31"; "" if it cannot be read. */
    @JvmStatic
    fun getAppVersionName(context: Context?): String {
        if (context == null) return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Dates and numbers
    // ---------------------------------------------------------------------------------------------

    /**
     * Parses a date sent by the server: ISO 8601 in UTC (with or without milliseconds), a plain
     * "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" in the device zone, or epoch milliseconds. Anything
     * unreadable gives the current time, so callers always get a date.
     */
    @JvmStatic
    fun parseDate(date: String?): Date {
        if (date.isNullOrBlank()) return Date()
        val value = date.trim()
        if (value.all { it.isDigit() }) {
            return value.toLongOrNull()?.let { Date(it) } ?: Date()
        }
        val utcPatterns = listOf(SERVER_DATE_FORMAT, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        for (pattern in utcPatterns) {
            parseOrNull(value, pattern, TimeZone.getTimeZone("UTC"))?.let { return it }
        }
        val localPatterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        for (pattern in localPatterns) {
            parseOrNull(value, pattern, TimeZone.getDefault())?.let { return it }
        }
        return Date()
    }

    /** Parses with an explicit pattern, English names and the device zone; the current time on failure. */
    @JvmStatic
    fun parseDate(date: String?, pattern: String): Date {
        if (date.isNullOrBlank()) return Date()
        return parseOrNull(date.trim(), pattern, TimeZone.getDefault()) ?: Date()
    }

    private fun parseOrNull(value: String, pattern: String, zone: TimeZone): Date? {
        return try {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH)
            format.timeZone = zone
            format.isLenient = false
            format.parse(value)
        } catch (e: ParseException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Formats with English names and digits in the device zone, the form the server and parseDate
     * expect, e.g. "2024-05-01" or "Wednesday".
     */
    @JvmStatic
    fun getFormatFromDate(date: Date?, pattern: String, context: Context?): String {
        if (date == null) return ""
        return try {
            SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** Formats for display in the app language, e.g. "01 مايو" in Arabic or "01 mayo" in Spanish. */
    @JvmStatic
    fun getFormatedLocaleDate(date: Date?, pattern: String, context: Context?): String {
        if (date == null) return ""
        return try {
            SimpleDateFormat(pattern, appLocale(context)).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** Month and day names in the app language, but always with Western digits. */
    @JvmStatic
    fun getFormatedLocaleDateNew(date: Date?, pattern: String, context: Context?): String {
        if (date == null) return ""
        return try {
            val format = SimpleDateFormat(pattern, appLocale(context))
            format.numberFormat = NumberFormat.getIntegerInstance(Locale.ENGLISH).apply { isGroupingUsed = false }
            format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** Whole years from the date of birth in dob to today. */
    @JvmStatic
    fun getAge(dob: Calendar?): Int {
        if (dob == null) return 0
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        ) age--
        return if (age < 0) 0 else age
    }

    /** Age as years.months, e.g. 19 years and 4 months gives 19.4, the form the age bands use. */
    private fun ageYearsMonths(dob: Date): Double {
        val birth = Calendar.getInstance().apply { time = dob }
        val today = Calendar.getInstance()
        var years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        var months = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        if (today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) months--
        if (months < 0) {
            years--
            months += 12
        }
        return "$years.$months".toDoubleOrNull() ?: years.toDouble()
    }

    /**
     * The player's age band: the under13 ... under20 texts, "20-24" for 20 to 23 years (the one
     * band that screens show as plus20 or compare directly) and plus24 from 24 on.
     */
    @JvmStatic
    fun getAgeBadgeText(context: Context, dob: String?): String {
        val age = ageYearsMonths(parseDate(dob))
        return when {
            age < 13.0 -> context.getString(R.string.under13)
            age < 14.0 -> context.getString(R.string.under14)
            age < 15.0 -> context.getString(R.string.under15)
            age < 16.0 -> context.getString(R.string.under16)
            age < 17.0 -> context.getString(R.string.under17)
            age < 18.0 -> context.getString(R.string.under18)
            age < 19.0 -> context.getString(R.string.under19)
            age < 20.0 -> context.getString(R.string.under20)
            age < 24.0 -> "20-24"
            else -> context.getString(R.string.plus24)
        }
    }

    /** The badge as shown on player cards: the band's text without spaces and in capitals. */
    @JvmStatic
    fun getAgeBadgeTextNew(context: Context?, dob: Date?): String {
        if (context == null || dob == null) return ""
        val badge = getAgeBadgeText(context, getFormatFromDate(dob, "yyyy-MM-dd", context))
        val text = if (badge == "20-24") context.getString(R.string.plus20) else badge
        return text.replace(" ", "").uppercase(Locale.getDefault())
    }

    /** The device's current offset from UTC in milliseconds, as a string, e.g. "10800000" in Riyadh. */
    @JvmStatic
    fun getCurrentTimezoneOffset(): String =
        TimeZone.getDefault().getOffset(System.currentTimeMillis()).toString()

    /**
     * A distance in metres (as the server and Location.distanceBetween give it) shown in km with
     * one decimal and Western digits, e.g. 12345 gives "12.3"; callers add the km label.
     */
    @JvmStatic
    fun setDistance(distance: Float?): String =
        String.format(Locale.ENGLISH, "%.1f", (distance ?: 0f) / 1000f)

    /** Counts shortened with k, M, B ..., e.g. 950 gives "950", 1500 "1.5k", 2300000 "2.3M". */
    @JvmStatic
    fun getRoundOffValue(value: Long, context: Context?): String {
        if (abs(value) < 1000) return value.toString()
        var exp = (Math.log(abs(value).toDouble()) / Math.log(1000.0)).toInt().coerceIn(1, 6)
        val format = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH))
        if (exp < 6 && format.format(abs(value) / Math.pow(1000.0, exp.toDouble())).toDouble() >= 1000.0) exp++
        return format.format(value / Math.pow(1000.0, exp.toDouble())) + "kMBTPE"[exp - 1]
    }

    @JvmStatic
    fun getRoundOffValue(value: Int, context: Context?): String = getRoundOffValue(value.toLong(), context)

    /** Milliseconds from the last-watched stamp (epoch milliseconds, as text or number) to now. */
    @JvmStatic
    fun getCalculateTime(lastWatched: Any?, currentMillis: Double): Double {
        val last = lastWatched?.toString()?.toDoubleOrNull() ?: 0.0
        return currentMillis - last
    }

    /** "5 min. ago", "2 hr. ago", "3 days ago" ... for a post or comment time, in the app language. */
    @JvmStatic
    fun setTimeLap(createdOn: String?, textView: TextView?, context: Context?) {
        if (textView == null) return
        textView.text = if (createdOn.isNullOrBlank()) "" else relativeTime(parseDate(createdOn))
    }

    @JvmStatic
    fun setTimeLap(createdOn: Date?, textView: TextView?, context: Context?) {
        if (textView == null) return
        textView.text = if (createdOn == null) "" else relativeTime(createdOn)
    }

    /** As setTimeLap for club posts, which switch to their date once older than a week. */
    @JvmStatic
    fun setTimeLapClubPost(createdOn: String?, textView: TextView?, context: Context?) {
        if (textView == null) return
        if (createdOn.isNullOrBlank()) {
            textView.text = ""
            return
        }
        val date = parseDate(createdOn)
        textView.text = if (System.currentTimeMillis() - date.time > DateUtils.WEEK_IN_MILLIS)
            getFormatedLocaleDate(date, "dd MMM yyyy", context)
        else relativeTime(date)
    }

    private fun relativeTime(date: Date): String =
        DateUtils.getRelativeTimeSpanString(
            date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()

    /** How long ago a "last seen" time was, e.g. "5 minutes ago". */
    @JvmStatic
    fun getRelativeTimeSpanString(context: Context?, lastSeen: String?): String =
        if (lastSeen.isNullOrBlank()) "" else
            DateUtils.getRelativeTimeSpanString(
                parseDate(lastSeen).time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
            ).toString()

    /** The Arabic form of the elapsed time, e.g. "5 دقيقة"; the caller puts "since" before it. */
    @JvmStatic
    fun getRelativeTimeSpanStringArabic(context: Context?, lastSeen: String?): String {
        if (lastSeen.isNullOrBlank()) return ""
        val elapsed = (System.currentTimeMillis() - parseDate(lastSeen).time).coerceAtLeast(0L)
        val minutes = elapsed / DateUtils.MINUTE_IN_MILLIS
        val hours = elapsed / DateUtils.HOUR_IN_MILLIS
        val days = elapsed / DateUtils.DAY_IN_MILLIS
        return when {
            minutes < 1 -> "لحظات"
            hours < 1 -> "$minutes دقيقة"
            days < 1 -> "$hours ساعة"
            days < 7 -> "$days يوم"
            days < 30 -> "${days / 7} أسبوع"
            days < 365 -> "${days / 30} شهر"
            else -> "${days / 365} سنة"
        }
    }

    /** dp to pixels at the screen density, e.g. 6 dp at density 3 gives 18. */
    @JvmStatic
    fun pxFromDp(context: Context?, dp: Int): Float =
        dp * (context?.resources?.displayMetrics?.density ?: 1f)

    /** An opaque colour that stays readable on the dark chat background (each channel 80..239). */
    @JvmStatic
    fun generateRandomColor(): Int {
        val random = Random()
        return Color.rgb(80 + random.nextInt(160), 80 + random.nextInt(160), 80 + random.nextInt(160))
    }

    // ---------------------------------------------------------------------------------------------
    // Pictures, shields and frames
    // ---------------------------------------------------------------------------------------------

    /**
     * Loads a player's picture and outlines it with the shield: pink for female players, gold for
     * Grintafy Plus members, the default green otherwise; small images get the thinner shield.
     * shield is the player's journey level and does not change the outline.
     */
    @JvmStatic
    @JvmOverloads
    fun shieldImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        gender: String?,
        shieldView: View?,
        shield: Int?,
        isSmallImage: Boolean = false,
        isPlusMember: Boolean
    ) {
        if (context == null || imageView == null) return
        loadPlayerImage(context, url, imageView)
        setShieldOutline(context, shieldView, gender, isSmallImage, isPlusMember, lessBorder = false)
    }

    /** The second player of a pairing (a battle's challenger); drawn like shieldImage. */
    @JvmStatic
    @JvmOverloads
    fun shieldImage2(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        gender: String?,
        shieldView: View?,
        shield: Int?,
        isSmallImage: Boolean = false,
        isPlusMember: Boolean
    ) {
        shieldImage(context, url, imageView, gender, shieldView, shield, isSmallImage, isPlusMember)
    }

    /**
     * As shieldImage with the picture blurred (loaded at a tiny size and scaled up), for viewers
     * whose identity is locked behind Plus.
     */
    @JvmStatic
    fun shieldBlurImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        gender: String?,
        shieldView: View?,
        shield: Int?,
        isSmallImage: Boolean,
        isPlusMember: Boolean
    ) {
        if (context == null || imageView == null) return
        if (isDestroyed(context)) return
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().override(24, 24).centerCrop().placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder))
            .into(imageView)
        setShieldOutline(context, shieldView, gender, isSmallImage, isPlusMember, lessBorder = false)
    }

    /** As shieldImage with the thinner outline used in crowded rows such as team slots. */
    @JvmStatic
    fun shieldImageWithSmallBorder(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        gender: String?,
        shieldView: View?,
        shield: Int?,
        isSmallImage: Boolean,
        isPlusMember: Boolean
    ) {
        if (context == null || imageView == null) return
        loadPlayerImage(context, url, imageView)
        setShieldOutline(context, shieldView, gender, isSmallImage, isPlusMember, lessBorder = true)
    }

    /** A picture just picked from the gallery or camera, shown in the shield before upload. */
    @JvmStatic
    fun shieldImageFromFile(
        context: Context?,
        file: File?,
        imageView: ImageView?,
        gender: String?,
        shieldView: View?
    ) {
        if (context == null || imageView == null || file == null) return
        if (isDestroyed(context)) return
        Glide.with(context)
            .load(file)
            .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder))
            .into(imageView)
        setShieldOutline(context, shieldView, gender, isSmallImage = false, isPlusMember = false, lessBorder = false)
    }

    /** Loads a picture (URL or file path) with Glide, with the placeholder while loading or missing. */
    @JvmStatic
    fun shieldImageGlide(context: Context?, url: String?, imageView: ImageView?, gender: String?) {
        if (context == null || imageView == null) return
        if (isDestroyed(context)) return
        Glide.with(context)
            .load(if (isValidString(url)) url else null)
            .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder))
            .into(imageView)
    }

    /** A round picture, e.g. a game's field image in the chat list. */
    @JvmStatic
    fun roundImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        if (isDestroyed(context)) return
        Glide.with(context)
            .load(if (isValidString(url)) url else null)
            .apply(RequestOptions().circleCrop().placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder))
            .into(imageView)
    }

    private fun isDestroyed(context: Context): Boolean =
        context is Activity && (context.isFinishing || context.isDestroyed)

    private fun loadPlayerImage(context: Context, url: String?, imageView: ImageView) {
        val source = if (isValidString(url)) url else null
        if (imageView is SimpleDraweeView) {
            // Fresco views load through their own pipeline.
            if (source != null) imageView.setImageURI(Uri.parse(source), context)
            else imageView.setActualImageResource(R.drawable.ic_place_holder)
            return
        }
        if (isDestroyed(context)) return
        Glide.with(context)
            .load(source)
            .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder))
            .into(imageView)
    }

    private fun setShieldOutline(
        context: Context,
        shieldView: View?,
        gender: String?,
        isSmallImage: Boolean,
        isPlusMember: Boolean,
        lessBorder: Boolean
    ) {
        if (shieldView == null) return
        val female = gender.equals("female", ignoreCase = true)
        @DrawableRes val res = when {
            lessBorder && female -> R.drawable.shield_small_female_less_border
            lessBorder -> R.drawable.shield_small_less_border
            female -> R.drawable.shield_small_female
            isSmallImage -> R.drawable.shield_very_small
            else -> R.drawable.shield_small
        }
        var drawable = ContextCompat.getDrawable(context, res)?.mutate() ?: return
        if (isPlusMember) {
            drawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.gold))
        }
        shieldView.background = drawable
    }

    /** A frame is basic unless it is one of the club frames that have their own shield design. */
    @JvmStatic
    fun checkForBasicFrames(frame: String?): Boolean = frame == null || !CLUB_FRAMES.contains(frame)

    /**
     * Draws the small club-frame shield of a Plus player into frameLayout, replacing whatever it
     * held. Taps on the shield go to shieldCallBack. The shield takes the layout's size, so the
     * drawing waits for the layout pass when the layout has no size yet.
     */
    @JvmStatic
    @JvmOverloads
    fun addSmallShieldAccordingToFrame(
        context: Context?,
        frame: String?,
        frameLayout: FrameLayout?,
        shieldCallBack: SmallShieldCallBack,
        userId: String? = null,
        profileUrl: String? = null,
        gender: String? = null
    ) {
        if (context == null || frameLayout == null) return
        if (frameLayout.width <= 0 || frameLayout.height <= 0) {
            frameLayout.post {
                if (frameLayout.width > 0 && frameLayout.height > 0) {
                    addSmallShield(context, frame, frameLayout, shieldCallBack, userId, profileUrl, gender)
                }
            }
            return
        }
        addSmallShield(context, frame, frameLayout, shieldCallBack, userId, profileUrl, gender)
    }

    private fun addSmallShield(
        context: Context,
        frame: String?,
        frameLayout: FrameLayout,
        callBack: SmallShieldCallBack,
        userId: String?,
        url: String?,
        gender: String?
    ) {
        val w = frameLayout.width
        val h = frameLayout.height
        val id = userId ?: ""
        val g = gender ?: "male"
        val shield: View = when (frame) {
            "zamalek_sc" -> RedBowSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "manchester_united_fc" -> DevilSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "paris_saint_germain" -> TowerSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "al_shabab_fc" -> GreyLionSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "al_nassr_fc" -> SwordSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "fcb" -> FcbSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "real_madrid" -> RoyalSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "juventus_fc" -> StarSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "al_ittihad" -> YellowTigerSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "al_hilal_sfc" -> BlueSharkSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "al_ahli_saudi_fc" -> GreenTigerSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "liverpool" -> WalkAloneSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "al_ahly_sc" -> RedEagleSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "fc_bayern_munich" -> SpikeSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            "ac_milan" -> EagleTwoSmallShield(context, w, h, id, url, g).also { it.setOnMenuShieldClickListener(callBack) }
            else -> return
        }
        frameLayout.removeAllViews()
        frameLayout.addView(shield)
    }

    /**
     * Draws the full club-frame card (picture, name, flag, position, rating and the six stats) of
     * a Plus player into frameLayout, replacing whatever it held.
     */
    @JvmStatic
    fun addMainShieldAccordingToFrame(
        context: Context?,
        frame: String?,
        frameLayout: FrameLayout?,
        fullName: String?,
        userName: String?,
        id: String?,
        profilePicURL: String?,
        gender: String?,
        nationalityCountryCode: String?,
        speed: Float,
        shooting: Float,
        stamina: Float,
        dribbling: Float,
        passing: Float,
        attitude: Float,
        goalKeeping: Float,
        defense: Float?,
        position: Position?,
        avgRating: Float,
        packageName: String?,
        dataEnter: Boolean,
        shieldCallBack: ShieldCallBack
    ) {
        if (context == null || frameLayout == null) return
        val name = fullName ?: ""
        val user = userName ?: ""
        val userId = id ?: ""
        val g = gender ?: "male"
        val nationality = nationalityCountryCode ?: ""
        val pkg = packageName ?: ""
        val shield: View = when (frame) {
            "zamalek_sc" -> RedBowShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "manchester_united_fc" -> DevilShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "paris_saint_germain" -> TowerShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "al_shabab_fc" -> GreyLionShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "al_nassr_fc" -> SwordShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "fcb" -> FCBShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "real_madrid" -> RoyalShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "juventus_fc" -> StarShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "al_ittihad" -> YellowTigerShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "al_hilal_sfc" -> BlueSharkShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "al_ahli_saudi_fc" -> GreenTigerShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "liverpool" -> WalkAloneShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "al_ahly_sc" -> RedEagleShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "fc_bayern_munich" -> SpikeShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            "ac_milan" -> EagleTwoShield(context, name, user, userId, profilePicURL, g, nationality, speed, shooting,
                stamina, dribbling, passing, attitude, goalKeeping, defense, position, avgRating, pkg, dataEnter)
                .also { it.setOnShieldClickListener(shieldCallBack) }
            else -> return
        }
        frameLayout.removeAllViews()
        frameLayout.addView(shield)
    }

    /** The side menu's club-frame card for the signed-in Plus player. */
    @JvmStatic
    fun addMenuShieldAccordingToFrame(
        context: Context?,
        data: DataPojo?,
        frameLayout: FrameLayout?,
        menuShieldCallBack: MenuShieldCallBack
    ) {
        if (context == null || data == null || frameLayout == null) return
        val shield: View = when (data.frame) {
            "zamalek_sc" -> RedBowMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "manchester_united_fc" -> DevilMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "paris_saint_germain" -> TowerMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "al_shabab_fc" -> GreyLionMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "al_nassr_fc" -> SwordMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "fcb" -> FcbMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "real_madrid" -> RoyalMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "juventus_fc" -> StarMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "al_ittihad" -> YellowTigerMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "al_hilal_sfc" -> BlueSharkMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "al_ahli_saudi_fc" -> GreenTigerMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "liverpool" -> WalkAloneMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "al_ahly_sc" -> RedEagleMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "fc_bayern_munich" -> SpikeMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            "ac_milan" -> EagleTwoMenuShield(context, data).also { it.setOnMenuShieldClickListener(menuShieldCallBack) }
            else -> return
        }
        frameLayout.removeAllViews()
        frameLayout.addView(shield)
    }

    /**
     * The colour of each journey level above the first: 2 key, 3 pro, 4 world, 5 legend, 6 goat
     * (the same colours the profile's journey dialog uses).
     */
    private fun journeyColor(imageView: ImageView, shield: Int): Int? = when (shield) {
        2 -> Color.parseColor("#0C1022")
        3 -> Color.parseColor("#B3424E")
        4 -> Color.parseColor("#ACAFA9")
        5 -> Color.parseColor("#713D39")
        6 -> ContextCompat.getColor(imageView.context, R.color.gold)
        else -> null
    }

    /**
     * The journey shield behind a player's picture, coloured by level; level 1 or unknown has
     * none and the view is removed from the layout.
     */
    @JvmStatic
    fun updateShieldWithJourney(shield: Int?, imageView: ImageView?) {
        showJourney(shield, imageView, View.GONE)
    }

    /** As updateShieldWithJourney, but keeps the view's space when there is no journey shield. */
    @JvmStatic
    fun updateShieldWithJourneyInvisible(shield: Int?, imageView: ImageView?) {
        showJourney(shield, imageView, View.INVISIBLE)
    }

    private fun showJourney(shield: Int?, imageView: ImageView?, hidden: Int) {
        if (imageView == null) return
        val color = if (shield == null) null else journeyColor(imageView, shield)
        if (color == null) {
            imageView.setImageDrawable(null)
            imageView.visibility = hidden
            return
        }
        val drawable = ContextCompat.getDrawable(imageView.context, R.drawable.shield_small)?.mutate()
            ?.let { DrawableCompat.wrap(it) }
        if (drawable != null) DrawableCompat.setTint(drawable, color)
        imageView.setImageDrawable(drawable)
        imageView.visibility = View.VISIBLE
    }

    /**
     * Colours the outline path (pathName) of a vector shield shown in frame: grey for a deleted
     * player, gold for Plus, pink for female players and the shield green otherwise.
     */
    @JvmStatic
    fun updateShieldBorderColour(
        context: Context?,
        gender: String?,
        frame: ImageView?,
        @DrawableRes vectorRes: Int,
        pathName: String,
        isDeleted: Boolean,
        isPlusMember: Boolean
    ) {
        if (context == null || frame == null) return
        val color = when {
            isDeleted -> ContextCompat.getColor(context, R.color.color_shield_border_grey)
            isPlusMember -> ContextCompat.getColor(context, R.color.gold)
            gender.equals("female", ignoreCase = true) -> ContextCompat.getColor(context, R.color.female_shield_color)
            else -> ContextCompat.getColor(context, R.color.color_shield_border)
        }
        colourVectorPath(context, frame, vectorRes, pathName, color)
    }

    /** As updateShieldBorderColour for shields that are never shown for deleted players. */
    @JvmStatic
    fun updateShieldBorderColour2(
        context: Context?,
        gender: String?,
        frame: ImageView?,
        @DrawableRes vectorRes: Int,
        pathName: String,
        isPlusMember: Boolean
    ) {
        updateShieldBorderColour(context, gender, frame, vectorRes, pathName, false, isPlusMember)
    }

    private fun colourVectorPath(context: Context, frame: ImageView, @DrawableRes vectorRes: Int, pathName: String, color: Int) {
        try {
            val path = VectorChildFinder(context, vectorRes, frame).findPathByName(pathName)
            path?.strokeColor = color
            frame.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Fades the top of a detail screen's cover picture into the page background. */
    @JvmStatic
    fun getGradient(context: Context?): Drawable {
        val end = if (context == null) Color.BLACK
        else ContextCompat.getColor(context, if (isDarkMode(context)) R.color.color_app_bg else R.color.white)
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, end))
    }

    /** Darkens the bottom of full-screen feed media so the white captions stay readable. */
    @JvmStatic
    fun getNewFeedsGradient(context: Context?): Drawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.parseColor("#66000000"), Color.parseColor("#CC000000"))
        )

    /** The Grintafy Plus gold, light to dark, behind the organizer label on a profile. */
    @JvmStatic
    fun getGoldGradientProfile(context: Context?): Drawable {
        val colors = if (context == null) intArrayOf(Color.parseColor("#F6E27A"), Color.parseColor("#CB9B51"))
        else intArrayOf(
            ContextCompat.getColor(context, R.color.color_g_plus_light),
            ContextCompat.getColor(context, R.color.color_g_plus_mid),
            ContextCompat.getColor(context, R.color.color_g_plus_dark)
        )
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            cornerRadius = pxFromDp(context, 20)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Countries
    // ---------------------------------------------------------------------------------------------

    /** Every country with a calling code, for flags, nationality pickers and dial codes. */
    @JvmStatic
    fun setCountryList(): ArrayList<Country> = Country.values().toCollection(ArrayList())

    /** The same list in the picker-test country type used by the pickup game screen. */
    @JvmStatic
    fun setCountryListTest(): ArrayList<CountryTest> = CountryTest.values().toCollection(ArrayList())

    // ---------------------------------------------------------------------------------------------
    // Maps, calls, keyboard
    // ---------------------------------------------------------------------------------------------

    /** Opens directions to a point in Google Maps, or in any app that handles map links. */
    @JvmStatic
    fun opeGoogleMaps(context: Context?, lat: String?, lng: String?) {
        if (context == null || !isValidString(lat) || !isValidString(lng)) return
        val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$lat,$lng"))
        mapsIntent.setPackage("com.google.android.apps.maps")
        try {
            context.startActivity(mapsIntent)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=$lat,$lng"))
                )
            } catch (e2: ActivityNotFoundException) {
                e2.printStackTrace()
            }
        }
    }

    /** The city at a point, in the app language, from the platform geocoder; "" if unknown. */
    @JvmStatic
    fun getCityName(context: Context?, lat: Double?, lng: Double?): String {
        if (context == null || lat == null || lng == null) return ""
        return try {
            @Suppress("DEPRECATION")
            val addresses = Geocoder(context, appLocale(context)).getFromLocation(lat, lng, 1)
            val address = addresses?.firstOrNull() ?: return ""
            address.locality ?: address.subAdminArea ?: address.adminArea ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** A satellite Static Maps image of a game's location, screen-wide and 220 dp tall. */
    @JvmStatic
    fun generateStaticMapUrl(context: Context?, lat: Double?, lng: Double?): String {
        if (context == null) return ""
        val size = "size=" + context.resources.displayMetrics.widthPixels + "x" +
                context.resources.getDimension(R.dimen.dp_220).toInt()
        val marker = "markers=icon:https://cdn.example/marker_icon.png%7C$lat,$lng"
        return "https://maps.googleapis.com/maps/api/staticmap?" + size + "&" + marker +
                "&maptype=satellite&zoom=16&format=jpg&key=" + context.getString(R.string.google_play_services_version)
    }

    /** Opens the phone's dialer with the number filled in. */
    @JvmStatic
    fun dialer(context: Context?, number: String?) {
        if (context == null || !isValidString(number)) return
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number!!.replace(" ", ""))))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboard(activity, view)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ---------------------------------------------------------------------------------------------
    // Sharing and analytics
    // ---------------------------------------------------------------------------------------------

    /**
     * Shares description with a deep link that reopens the item in the app: the link carries
     * userFeedId as "productId" and newsId as "type", the two values DeepLinkActivity routes on.
     * When a view is given (callers then pass share mode 2), a picture of it is attached, e.g. a
     * player card; isForSurvey 1 marks a plain text share.
     */
    @JvmStatic
    @JvmOverloads
    fun openShareDialog(
        description: String?,
        context: Context?,
        userFeedId: String?,
        newsId: String?,
        isForSurvey: Int,
        view: View? = null
    ) {
        if (context == null) return
        val metadata = ContentMetadata()
        metadata.addCustomMetadata("productId", userFeedId ?: "")
        metadata.addCustomMetadata("type", newsId ?: "")
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("item/" + (newsId ?: "") + "/" + (userFeedId ?: ""))
            .setTitle("Grintafy")
            .setContentDescription(description)
            .setContentMetadata(metadata)
        val linkProperties = LinkProperties()
            .setChannel("app")
            .setFeature("sharing")
            .addControlParameter("\$android_url", "https://play.google.com/store/apps/details?id=" + context.packageName)
        val screenshot = if (view != null) captureView(context, view) else null
        try {
            buo.generateShortUrl(context, linkProperties) { url, error ->
                val text = if (error == null && isValidString(url)) (description ?: "") + "\n" + url else description ?: ""
                startShare(context, text, screenshot)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            startShare(context, description ?: "", screenshot)
        }
    }

    private fun startShare(context: Context, text: String, image: File?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (image != null) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, context.getFileUri(image))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.type = "text/plain"
        }
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** Draws a laid-out view into a JPEG in the cache folder that the FileProvider serves. */
    private fun captureView(context: Context, view: View): File? {
        if (view.width <= 0 || view.height <= 0) return null
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(if (isDarkMode(context)) Color.BLACK else Color.WHITE)
            view.draw(canvas)
            val file = File(context.cacheDir, Constant.GRINTAFY_PREFIX + System.currentTimeMillis() + Constant.JPG)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            bitmap.recycle()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Logs an app event to Facebook, with optional parameters. */
    @JvmStatic
    fun sendEventFaceBook(context: Context?, eventName: String, params: Bundle?) {
        if (context == null) return
        try {
            val logger = AppEventsLogger.newLogger(context)
            if (params != null) logger.logEvent(eventName, params) else logger.logEvent(eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an event to Firebase Analytics. Names are reduced to what Analytics accepts: letters,
     * digits and underscores, starting with a letter, at most 40 characters, e.g. "U14 Challenge"
     * becomes "U14_Challenge".
     */
    @JvmStatic
    fun addEventToFirebase(context: Context?, eventName: String?) {
        if (context == null || eventName.isNullOrBlank()) return
        var name = eventName.trim().replace(Regex("[^A-Za-z0-9_]"), "_")
        if (!name.first().isLetter()) name = "e_$name"
        if (name.length > 40) name = name.substring(0, 40)
        try {
            FirebaseAnalytics.getInstance(context).logEvent(name, Bundle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Counts the opening of a tryout's or a game's detail screen. */
    @JvmStatic
    fun addEventForGameTryoutDetail(context: Context?, tryOut: Boolean?) {
        val event = if (tryOut == true) "tryout_details_opened" else "game_details_opened"
        addEventToFirebase(context, event)
        sendEventFaceBook(context, if (tryOut == true) "TryoutDetailsOpened" else "GameDetailsOpened", null)
    }

    // ---------------------------------------------------------------------------------------------
    // Text
    // ---------------------------------------------------------------------------------------------

    /** Makes web links, e-mail addresses and phone numbers in a description tappable. */
    @JvmStatic
    fun setDescriptionLinksClickable(context: Context?, description: String?, textView: TextView?) {
        if (textView == null) return
        val spannable = SpannableString(description ?: "")
        Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        if (context != null) textView.setLinkTextColor(ContextCompat.getColor(context, R.color.app_green))
    }

    /**
     * Sets text with its first length characters (the count in "1250 followers") in bold and the
     * main text colour of the current mode.
     */
    @JvmStatic
    fun setSpan(length: Int, textView: TextView?, text: String?, context: Context?) {
        if (textView == null) return
        val spannable = SpannableString(text ?: "")
        val end = length.coerceIn(0, spannable.length)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (context != null) {
            val color = if (isDarkMode(context)) ContextCompat.getColor(context, R.color.color_text_white)
            else ContextCompat.getColor(context, R.color.black)
            spannable.setSpan(ForegroundColorSpan(color), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    /** WhatsApp chat and group links, which game descriptions may not carry. */
    @JvmStatic
    fun checkForWhatsLink(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        val lower = text.lowercase(Locale.ENGLISH)
        return lower.contains("wa.me/") || lower.contains("chat.whatsapp.com") ||
                lower.contains("api.whatsapp.com") || lower.contains("whatsapp.com/")
    }

    /** Reads the bundled workout programme (assets/workout.json). */
    @JvmStatic
    fun getAssetJsonData(context: Context?): String? {
        if (context == null) return null
        return try {
            context.assets.open("workout.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Dialogs
    // ---------------------------------------------------------------------------------------------

    /** Opens an advertisement full screen, unless the screen is already going away. */
    @JvmStatic
    fun showNewAddPopUp(context: Context?, data: AdvertisementResponse?, fragmentManager: FragmentManager?) {
        if (context == null || data == null || fragmentManager == null) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        AdvertisementDialogFragment(data).show(fragmentManager, "AdvertisementDialogFragment")
    }

    /** The receipt of a paid game or tryout. */
    @JvmStatic
    fun showReceipt(context: Context?, receiptData: ReceiptData?, isPaymentDone: Boolean) {
        buildReceipt(context, receiptData, isPaymentDone, forCamp = false)?.show()
    }

    /** The receipt of a paid camp registration; returned shown, so the caller can dismiss it. */
    @JvmStatic
    fun showReceiptForCamp(context: Context?, receiptData: ReceiptData?, isPaymentDone: Boolean): Dialog? {
        val dialog = buildReceipt(context, receiptData, isPaymentDone, forCamp = true)
        dialog?.show()
        return dialog
    }

    private fun money(context: Context, amount: Double): String =
        String.format(Locale.ENGLISH, "%.2f", amount) + " " + context.getString(R.string.currency_unicode)

    private fun buildReceipt(context: Context?, data: ReceiptData?, isPaymentDone: Boolean, forCamp: Boolean): Dialog? {
        if (context == null || data == null) return null
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
        val binding = DialogReceiptBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)

        binding.tvTitle.text = data.title ?: ""
        binding.tvOrganiserName.text = data.organiserName ?: ""
        binding.tvPaymentId.text = data.paymentId ?: data._id ?: ""
        val date = if (isValidString(data.date)) parseDate(data.date) else null
        val dateText = if (date != null) getFormatedLocaleDate(date, "dd MMM yyyy", context) else ""
        binding.tvDateTime.text = listOf(dateText, data.time ?: "").filter { it.isNotBlank() }.joinToString(" \u00b7 ")

        if (!forCamp) {
            binding.tvGamePriceTitle.setText(if (data.isTryout) R.string.tryout_price_title else R.string.game_price)
        }
        binding.tvGamePrice.text = money(context, data.price)
        binding.tvOnlineFees.text = money(context, data.onlineFee)
        if (isValidString(data.onlineFeePercent)) {
            binding.tvOnlineFeeTitle.text = binding.tvOnlineFeeTitle.text.toString() + " (" + data.onlineFeePercent + "%)"
        }
        binding.vatTitle.setText(R.string.vat)
        binding.tvVat.text = money(context, data.vat)

        val total = data.price + data.onlineFee + data.vat
        binding.tvTotal.text = money(context, total)
        val discount = data.discount ?: 0.0
        if (discount > 0.0) {
            binding.rlDiscount.visibility = View.VISIBLE
            binding.rlAfterDiscount.visibility = View.VISIBLE
            binding.tvDiscount.text = "- " + money(context, discount)
            val afterDiscount = data.discountedAmount?.toDoubleOrNull() ?: (total - discount).coerceAtLeast(0.0)
            binding.tvTotalAfterDiscount.text = money(context, afterDiscount)
        } else {
            binding.rlDiscount.visibility = View.GONE
            binding.rlAfterDiscount.visibility = View.GONE
        }

        binding.lytThankYou.visibility = if (isPaymentDone) View.VISIBLE else View.GONE
        binding.rlProcessing.visibility = if (isPaymentDone) View.GONE else View.VISIBLE

        // Download hands a picture of the receipt to the share sheet (save to files, mail ...).
        binding.ivDownload.setOnClickListener {
            binding.ivDownload.visibility = View.INVISIBLE
            val file = captureView(context, binding.root)
            binding.ivDownload.visibility = View.VISIBLE
            if (file != null) startShare(context, data.title ?: "", file) else showSomeWWerror(binding.root)
        }
        return dialog
    }

    /** Explains how online payment keeps the money safe, in game or tryout wording. */
    @JvmStatic
    fun showPaymentInfoAlert(context: Context?, tryOut: Boolean?) {
        val dialog = paymentInfoDialog(context) ?: return
        if (tryOut == true) {
            dialog.findViewById<TextView>(R.id.tvTitle)?.setText(R.string.your_money_is_safe_tryout)
            dialog.findViewById<TextView>(R.id.tvOne)?.setText(R.string.you_will_get_a_refund_if_the_tryout_got_cancelled_by_the_organizer)
            dialog.findViewById<TextView>(R.id.tvTwo)?.setText(R.string.you_will_get_a_refund_if_you_withdrew_from_the_tryout)
            dialog.findViewById<TextView>(R.id.tvThree)?.setText(R.string.you_will_get_a_refund_if_you_faced_any_issues_before_the_tryout)
        }
        dialog.show()
    }

    /** The same explanation for camp registrations. */
    @JvmStatic
    fun showPaymentInfoAlertForCamp(context: Context?) {
        val dialog = paymentInfoDialog(context) ?: return
        dialog.findViewById<TextView>(R.id.tvTitle)?.setText(R.string.your_money_is_safe)
        dialog.show()
    }

    private fun paymentInfoDialog(context: Context?): Dialog? {
        if (context == null) return null
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
        val binding = DialogPaymentInfoCreateGameBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.findViewById<View>(R.id.ivClose)?.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /** Tells the player how many coins they paid to join a game or tryout. */
    @JvmStatic
    fun showPaymentSuccessDialogCoin(context: Context?, coinCount: String?, gameName: String?, tryOut: Boolean?) {
        if (context == null) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val binding = DialogSuccessNewBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        val coins = if (isValidString(coinCount)) coinCount else "0"
        binding.tvTitle.text = context.getString(
            if (tryOut == true) R.string.format_coins_earned_tryout else R.string.format_coins_earned_game,
            coins, gameName ?: ""
        )
        binding.root.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Opens the STC Pay app, or its store page when it is not installed. */
    @JvmStatic
    fun openStcPayApp(context: Context?) {
        if (context == null) return
        val packageName = "sa.com.stcpay"
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        try {
            if (launch != null) {
                context.startActivity(launch)
            } else {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    )
                }
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** The week of daily logins: one cell per day, the reached days filled. */
    @JvmStatic
    fun showStreakDialog(context: Context?, streak: List<DailyStreakResponse>?) {
        if (context == null || streak.isNullOrEmpty()) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, streak.size.coerceIn(1, 7))
        recyclerView.adapter = DailyStreakListAdapter(context, streak)
        val padding = pxFromDp(context, 16).toInt()
        recyclerView.setPadding(padding, padding, padding, padding)
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(R.string.daily_login_streak)
            .setView(recyclerView)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // ---------------------------------------------------------------------------------------------
    // Phone, e-mail and STC Pay number verification
    // ---------------------------------------------------------------------------------------------

    /**
     * For actions that need a phone number: true when the signed-in player has one. Otherwise the
     * phone dialog opens (enter the number, then the code sent to it) and false is returned; the
     * player repeats the action once verified.
     */
    @JvmStatic
    fun showOTPDialog(context: Context?, activity: Activity?): Boolean {
        if (isValidString(getRegisterPojo(context).data?.mobileNo)) return true
        val host = activity ?: context as? Activity ?: return false
        OtpDialog(host, OtpTarget.PHONE, null, null, null).show()
        return false
    }

    /** As showOTPDialog for actions that need an e-mail address (online payments). */
    @JvmStatic
    fun showOTPDialogForEmail(context: Context?, activity: Activity?): Boolean {
        if (isValidString(getRegisterPojo(context).data?.email)) return true
        val host = activity ?: context as? Activity ?: return false
        OtpDialog(host, OtpTarget.EMAIL, null, null, null).show()
        return false
    }

    /**
     * Verifies a number or address the player has just typed on the edit-profile screen: the code
     * is sent at once and the dialog asks for it. isEmail verifies email; isStcNumber verifies
     * the STC Pay number; otherwise the phone number. The listener hears of success, or of the
     * dialog being closed without it.
     */
    @JvmStatic
    fun showOTPVerificationDialog(
        context: Context?,
        activity: Activity?,
        mobileNo: String?,
        countryCode: String?,
        listener: ValidateOtpDialogListener?,
        isEmail: Boolean,
        email: String?,
        isStcNumber: Boolean
    ) {
        val host = activity ?: context as? Activity ?: return
        val target = when {
            isEmail -> OtpTarget.EMAIL
            isStcNumber -> OtpTarget.STC
            else -> OtpTarget.PHONE
        }
        val value = if (isEmail) email else mobileNo
        OtpDialog(host, target, value, countryCode, listener).show()
    }

    private enum class OtpTarget { PHONE, EMAIL, STC }

    /**
     * The verification dialog. Step one (the flipper's first page) takes the number or address,
     * step two the six-digit code. Sending and checking the code use the same endpoint: the
     * request without "otp" sends a code, the one with "otp" checks it and saves the value.
     */
    private class OtpDialog(
        private val activity: Activity,
        private val target: OtpTarget,
        private val presetValue: String?,
        private val presetCountryCode: String?,
        private val listener: ValidateOtpDialogListener?
    ) {
        private val dialog = Dialog(activity, R.style.CustomDialog)
        private val root: View
        private val flipper: android.widget.ViewFlipper
        private val valueInput: EditText
        private val ccp: com.hbb20.CountryCodePicker?
        private val codeInputs: List<EditText>
        private val tvTitle: TextView
        private val tvOtp: TextView
        private val tvResend: TextView
        private val ivNext: TextView
        private val ivCross: ImageView
        private var verified = false
        private var sentValue = ""
        private var sentCountryCode = ""

        init {
            val inflater = LayoutInflater.from(activity)
            if (target == OtpTarget.EMAIL) {
                val b = DialogVerifyEmailBinding.inflate(inflater)
                root = b.root; flipper = b.viewFlipper; valueInput = b.etMobileNo; ccp = null
                codeInputs = listOf(b.etOTP1, b.etOTP2, b.etOTP3, b.etOTP4, b.etOTP5, b.etOTP6)
                tvTitle = b.tvAddRemark; tvOtp = b.tvOtp; tvResend = b.tvResendSms; ivNext = b.ivNext; ivCross = b.ivCross
            } else {
                val b = DialogVerifyPhoneBinding.inflate(inflater)
                root = b.root; flipper = b.viewFlipper; valueInput = b.etMobileNo; ccp = b.ccp
                codeInputs = listOf(b.etOTP1, b.etOTP2, b.etOTP3, b.etOTP4, b.etOTP5, b.etOTP6)
                tvTitle = b.tvAddRemark; tvOtp = b.tvOtp; tvResend = b.tvResendSms; ivNext = b.ivNext; ivCross = b.ivCross
            }
            dialog.setContentView(root)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener { if (!verified) listener?.onDialogDismiss() }
            tvTitle.setText(
                if (target == OtpTarget.EMAIL) R.string.your_email_is_required_please_enter_your_email
                else R.string.your_phone_number_is_required_please_enter_your_phone_number
            )
            if (target == OtpTarget.EMAIL) tvResend.setText(R.string.resend_email)
            else tvResend.setText(R.string.resend_code)
            linkCodeInputs()
            ivCross.setOnClickListener { dialog.dismiss() }
            ivNext.setOnClickListener { onNext() }
            tvResend.setOnClickListener { send(sentValue, sentCountryCode) }
        }

        fun show() {
            if (activity.isFinishing || activity.isDestroyed) return
            dialog.show()
            if (isValidString(presetValue)) {
                valueInput.setText(presetValue)
                if (presetCountryCode != null) ccp?.setCountryForPhoneCode(presetCountryCode.removePrefix("+").toIntOrNull() ?: 966)
                send(presetValue!!.trim(), presetCountryCode ?: ccp?.selectedCountryCodeWithPlus ?: "")
            }
        }

        /** Each code box takes one digit and moves on; deleting an empty box goes back. */
        private fun linkCodeInputs() {
            codeInputs.forEachIndexed { index, editText ->
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val text = s?.toString() ?: ""
                        if (text.length > 1) {
                            // A pasted code is spread over the boxes.
                            val digits = text.filter { it.isDigit() }
                            for (i in codeInputs.indices) {
                                codeInputs[i].setText(if (i - index in digits.indices) digits[i - index].toString() else codeInputs[i].text.toString().take(1))
                            }
                            return
                        }
                        if (text.length == 1 && index < codeInputs.size - 1) codeInputs[index + 1].requestFocus()
                        if (codeInputs.all { it.text.length == 1 }) hideKeyboard(activity, editText)
                    }
                })
                editText.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == android.view.KeyEvent.KEYCODE_DEL && event.action == android.view.KeyEvent.ACTION_DOWN &&
                        editText.text.isEmpty() && index > 0
                    ) {
                        codeInputs[index - 1].requestFocus()
                        codeInputs[index - 1].setText("")
                        true
                    } else false
                }
            }
        }

        private fun onNext() {
            if (flipper.displayedChild == 0) {
                val value = valueInput.text.toString().trim()
                if (target == OtpTarget.EMAIL) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                        valueInput.error = activity.getString(R.string.error_valid_email)
                        return
                    }
                    send(value, "")
                } else {
                    if (value.length < 6 || value.length > 15 || !value.all { it.isDigit() }) {
                        valueInput.error = activity.getString(R.string.error_number)
                        return
                    }
                    send(value, ccp?.selectedCountryCodeWithPlus ?: "")
                }
            } else {
                val code = codeInputs.joinToString("") { it.text.toString().trim() }
                if (code.length != codeInputs.size) {
                    showSnack(root, R.string.required)
                    return
                }
                verify(code)
            }
        }

        private fun baseFields(value: String, countryCode: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            when (target) {
                OtpTarget.EMAIL -> map["email"] = value
                OtpTarget.PHONE -> {
                    map["mobileNo"] = value
                    map["countryCode"] = countryCode
                }
                OtpTarget.STC -> {
                    map["stcPayNo"] = value
                    map["countryCode"] = countryCode
                }
            }
            return map
        }

        private fun call(map: HashMap<String, String>): Call<Register_Pojo> {
            val prefs = Prefs.with(activity)
            val token = prefs.getString(KEY_ACCESS_TOKEN, "")
            val appCheck = prefs.getString(KEY_APP_CHECK_TOKEN, "")
            val api = RestClient.getClient()
            return when (target) {
                OtpTarget.EMAIL -> api.changeEmail(token, appCheck, map)
                OtpTarget.PHONE -> api.linkMobile(token, appCheck, map)
                OtpTarget.STC -> api.linkStcMobile(token, appCheck, map)
            }
        }

        /** Asks the server to send a code to the number or address. */
        private fun send(value: String, countryCode: String) {
            if (!isValidString(value)) return
            if (!CheckNetworkConnection.isOnline(activity)) {
                showSnack(root, R.string.check_internet_conn)
                return
            }
            LoadingBox.showLoadingDialog(activity)
            call(baseFields(value, countryCode)).enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                    LoadingBox.dismissLoadingDialog()
                    if (response.isSuccessful) {
                        sentValue = value
                        sentCountryCode = countryCode
                        tvOtp.text = activity.getString(
                            if (target == OtpTarget.EMAIL) R.string.we_have_sent_a_verification_code_on_your_email
                            else R.string.we_have_sent_a_verification_code_on_your_phone_number
                        ) + "\n\u202A" + (if (target == OtpTarget.EMAIL) value else "$countryCode $value") + "\u202C"
                        codeInputs.forEach { it.setText("") }
                        flipper.displayedChild = 1
                        codeInputs.first().requestFocus()
                    } else {
                        validateResponse(activity, response.errorBody(), root)
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    showSomeWWerror(root)
                }
            })
        }

        /** Sends the code; on success the verified value is saved with the stored profile. */
        private fun verify(code: String) {
            if (!CheckNetworkConnection.isOnline(activity)) {
                showSnack(root, R.string.check_internet_conn)
                return
            }
            val map = baseFields(sentValue, sentCountryCode)
            map["otp"] = code
            LoadingBox.showLoadingDialog(activity)
            call(map).enqueue(object : Callback<Register_Pojo> {
                override fun onResponse(call: Call<Register_Pojo>, response: Response<Register_Pojo>) {
                    LoadingBox.dismissLoadingDialog()
                    if (response.isSuccessful) {
                        saveVerifiedValue(response.body())
                        verified = true
                        hideKeyboard(activity, root)
                        dialog.dismiss()
                        listener?.onOtpVerified()
                    } else {
                        validateResponse(activity, response.errorBody(), root)
                    }
                }

                override fun onFailure(call: Call<Register_Pojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    showSomeWWerror(root)
                }
            })
        }

        private fun saveVerifiedValue(body: Register_Pojo?) {
            val stored = getRegisterPojo(activity)
            val returned = body?.data
            val pojo = if (returned != null && isValidString(returned._id)) body else stored
            val data = pojo.data ?: return
            when (target) {
                OtpTarget.EMAIL -> data.email = sentValue
                OtpTarget.PHONE -> {
                    data.mobileNo = sentValue
                    data.countryCode = sentCountryCode
                }
                OtpTarget.STC -> data.stcPayNo = sentValue
            }
            if (!isValidString(data.accessToken)) data.accessToken = stored.data?.accessToken
            Prefs.with(activity).save(Constant.USER_RESPONSE, pojo)
        }
    }

    /** Whether the text mentions this userName as a whole @-word, so "@al" is not found in "@alex". */
    @JvmStatic
    fun isMentioned(text: String, userName: String): Boolean =
        Regex("(?<!\\w)@" + Regex.escape(userName) + "(?!\\w)").containsMatchIn(text)

    /**
     * Adds the users of a tagging search to those already known, so a comment can tag users of
     * earlier searches too. A user already known is replaced by the newer entry.
     */
    @JvmStatic
    fun addSearchedUsers(known: MutableList<FollowListData>, found: List<FollowListData>) {
        for (user in found) {
            known.removeAll { it._id == user._id }
            known.add(user)
        }
    }
}
