/*
 * Top-level helpers used across the app: they turn failures into AppError values, format and
 * compare dates, convert dp to pixels, copy content URIs into cache files, debounce text input,
 * build Material dialogs and snackbars, check GPS and Play services, compose localized share
 * messages, and pad views for window insets. The functions do not depend on one another and share
 * no global state; the only lasting state is the timer each debounced TextWatcher keeps for its
 * own EditText. The plain-call wrappers near the end delegate to the View extensions so callers
 * holding a nullable view can use them without a null check.
 */
package com.rennotec.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennotec.R
import com.rennotec.extensions.orZero
import com.rennotec.pojo.DataPojo
import com.rennotec.utils.AppError
import com.rennotec.utils.GeneralClass

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

import org.json.JSONObject

import retrofit2.Response

/* Extensions to throwable and response for building AppError values */

fun Throwable.toApiFailure(): AppError {
    // Wraps the throwable itself, unchanged, so callers can inspect the original cause later.
    return AppError.ApiFailure(
        throwable = this
    )
}

/**
 * Retrofit fills errorBody() only for unsuccessful responses, so on a successful response the
 * wrapped body is null.
 */
fun <T> Response<T>.toApiError(): AppError {
    return AppError.ApiErrorWithBody(
        errorBody = this.errorBody()
    )
}

/**
 * Returns the "message" field of a JSON error body, or an empty string when the input is null or
 * blank, is not valid JSON, or has no "message" key (getString throws for a missing key, and the
 * catch absorbs it).
 */
private fun getErrorMessage(errorJson: String?): String {
    return if (!errorJson.isNullOrBlank()) {
        try {
            JSONObject(errorJson).getString("message")
        } catch (e: Exception) {
            ""
        }
    } else {
        ""
    }
}

/**
 * A fresh formatter is built on every call, so no formatter state is shared between threads. An
 * invalid pattern throws from the constructor, before the try. Because the zone is fixed to UTC,
 * the epoch-0 Date with pattern "yyyy-MM-dd HH:mm" gives "1970-01-01 00:00" on any device.
 */
fun getFormatFromDateUTC(date: Date, format: String): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Both strings are parsed with the same pattern, and the result is true when start is not later
 * than end, so equal times also return true. For example, "10:00" and "10:00" with "HH:mm" return
 * true.
 */
fun compareDates(
    startTime: String,
    endTime: String,
    inputFormat: String
): Boolean {
    val start = GeneralClass.parseDate(startTime, inputFormat)
    val end = GeneralClass.parseDate(endTime, inputFormat)
    return start.time <= end.time
}

/**
 * Reports the default display's height in pixels as filled in by Display.getMetrics.
 */
fun Context.getScreenHeight(): Int {
    val wm = this.getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    return metrics.heightPixels
}

fun Context.getScreenWidth(): Int {
    val wm = this.getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    return metrics.widthPixels
}

/**
 * Multiplies by the logical density and truncates toward zero. For example, 5 dp at density 2.75
 * is 13.75, which gives 13 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/**
 * The same conversion for callers that pass the context as the first argument. Its JVM name
 * differs because the extension above already has the signature dpToPx(Context, int).
 */
@JvmName("dpToPxFor")
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

/**
 * Scales by the physical horizontal dpi instead of the logical density, and rounds rather than
 * truncates. For example, 5 dp at an xdpi of 440 is 5 × 2.75 = 13.75, which gives 14 px.
 */
fun Context.dpToPxNew(dp : Int ) = (dp * this.getPixelScaleFactor()).roundToInt()


private fun Context.getPixelScaleFactor(): Float {
    val displayMetrics = this.resources.displayMetrics
    // DENSITY_DEFAULT is 160, so an xdpi of 420 gives a factor of 2.625.
    return displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
}

/**
 * Plain mean of the two ratings. For example, a rating of 4 and an organisation average of 3 give
 * 3.5.
 */
fun calculateAvgForOrg(data: DataPojo): Float {
    return (data.rating + data.orgAvgRating) / 2
}

/** The same mean, called on the player's data. */
@JvmName("calculateAvgForOrgOf")
fun DataPojo.calculateAvgForOrg(): Float = calculateAvgForOrg(this)

/**
 * The authority is packageName plus ".provider", so a FileProvider with that authority must be
 * declared in the manifest. FileProvider throws IllegalArgumentException when the file lies
 * outside its configured paths.
 */
fun Context.getFileUri(imageFile: File): Uri {
    return FileProvider.getUriForFile(
        this, packageName + ".provider", imageFile
    )
}


/**
 * Copies the URI's content into cacheDir/fileName, overwriting any file already there. If the
 * resolver returns no stream, nothing is copied but the File is still returned. Any exception
 * during opening or copying is printed and yields null.
 */
fun Uri.toFile(context: Context, fileName: String): File? {
    val file = File(context.cacheDir, fileName)
    return try {
        this.let { uri ->
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }
        }
        file
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/* Invokes afterTextChanged with the current text once the user
has stopped typing for 300 ms
 */

fun EditText.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
    /* initialised set timeout as 300 ms */

    this.addTextChangedListener(object : TextWatcher {
        // Kept on the watcher, so each EditText has exactly one pending timer, and every new edit
        // cancels the previous one before starting another.
        var timer: CountDownTimer? = null

        override fun afterTextChanged(editable: Editable?) {
            timer?.cancel()
            // The 300 ms total is the debounce delay. The 1500 ms tick interval exceeds it, and
            // onTick is empty anyway, so only onFinish matters. The callback reads the editable
            // when the timer finishes, so it gets the text as it stands after the last edit.
            timer = object : CountDownTimer(300, 1500) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    afterTextChanged.invoke(editable.toString())
                }
            }.start()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}



/**
 * Shows a non-cancelable alert dialog configured by dialogBuilder
 *
 */
fun AppCompatActivity.alert(iconId : Int = 0,
                            dialogBuilder: MaterialAlertDialogBuilder.() -> Unit ) {
    // Because setCancelable(false) runs before dialogBuilder, a builder that calls
    // setCancelable(true) overrides it. The caller's configuration is applied before the dialog is
    // created and shown.
    MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        .apply {
            setCancelable(false)
            dialogBuilder()
            create()
            show()
        }
}

/**
 * Without a handler, the button just dismisses the dialog; a custom handler receives the dialog
 * and must dismiss it itself if needed.
 */
fun MaterialAlertDialogBuilder.negativeButton(
    text: String = "No",
    handleClick: (dialog: DialogInterface) -> Unit = { it.dismiss() }
) {
    setNegativeButton(text) { dialogInterface, _ -> handleClick(dialogInterface) }
}

fun MaterialAlertDialogBuilder.positiveButton(
    text: String = "Yes",
    handleClick: (dialog: DialogInterface) -> Unit = { it.dismiss() }
) {
    setPositiveButton(text) { dialogInterface, _ -> handleClick(dialogInterface) }
}


/**
 * Opens this app's system details screen, not a location settings page. The result comes back to
 * onActivityResult with request code 25.
 */
fun AppCompatActivity.openLocationSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    startActivityForResult(intent, 25)
}

fun AppCompatActivity.isGPSEnabled(): Boolean {
    val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Checks only the GPS provider, so network-based location being on still returns false here.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun isGooglePlayServicesAvailable(context: Context): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    return googleAPI.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}

/**
 * Membership test on a fixed list of ISO country codes. The match is case-sensitive and a null
 * code returns false, so "za" and null are both false.
 */
fun checkForNationalId(countryCode: String?): Boolean {
    val countryList = mutableListOf(
        "AO",
        "BW",
        "KM",
        "LS",
        "MG",
        "MW",
        "MU",
        "MZ",
        "NA",
        "SC",
        "ZA",
        "SZ",
        "ZM",
        "ZW"
    )
    return (countryList.contains(countryCode))
}

fun Context.getBlurAlgorithm():BlurAlgorithm {
    // RenderEffect blur is used on Android 12 (API 31) and later; older versions fall back to
    // RenderScript, which needs the context.
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        RenderEffectBlur()
    } else {
        RenderScriptBlur(this)
    }
}

/**
 * Filtering with a null constraint makes the adapter show its full list again, but only when the
 * field already holds text and the adapter exposes a filter.
 */
fun MaterialAutoCompleteTextView.showDropdown(adapter: ArrayAdapter<String>?)
{
    if (!TextUtils.isEmpty(this.text.toString()) && adapter!=null &&  adapter?.filter!=null) {
        adapter?.filter?.filter(null)
    }
}

fun MaterialAutoCompleteTextView.showDropdownInt(adapter: ArrayAdapter<Int>?)
{
    if (!TextUtils.isEmpty(this.text.toString()) && adapter!=null &&  adapter?.filter!=null) {
        adapter?.filter?.filter(null)
    }
}


/**
 * A null msgId makes the !! throw, which the catch prints, so no snackbar appears. Any errorType
 * other than "MSG_TYPE_ERROR" gets the green background.
 */
fun View.showSnack(
    msgId: String?,
    errorType: String = "MSG_TYPE_ERROR"
) {
    try {
        val snackbar: Snackbar = Snackbar.make(this, msgId!!, Snackbar.LENGTH_LONG)
        if (errorType == "MSG_TYPE_ERROR") {
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.red
                )
            )
        } else {
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.app_green
                )
            )
        }
        snackbar.setTextColor(ContextCompat.getColor(this.context, R.color.color_text_white))
        snackbar.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Same as the text form, but msgId is a string resource id; an unknown id throws inside the try
 * and is only printed.
 */
fun View.showSnack(
    msgId: Int?,
    errorType: String = "MSG_TYPE_ERROR"
) {
    try {
        val snackbar: Snackbar = Snackbar.make(this, msgId!!, Snackbar.LENGTH_LONG)
        if (errorType == "MSG_TYPE_ERROR") {
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.red
                )
            )
        } else {
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.app_green
                )
            )
        }
        snackbar.setTextColor(ContextCompat.getColor(this.context, R.color.color_text_white))
        snackbar.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Maps an action status to its label. "sendRequest" reuses the join label, and null or any unknown
 * status returns an empty string.
 */
fun Context.checkStatusInGame(status: String?): CharSequence? {
    return when (status) {
        "needAction" -> {
            getString(R.string.need_action_action_status)
        }

        "cancel" -> {
            getString(R.string.cancel_action_status)
        }

        "withdraw" -> {
            getString(R.string.withdrew_action_status)
        }

        "pay" -> {
            getString(R.string.pay_action_status)
        }

        "join" -> {
            getString(R.string.join_action_status)
        }

        "rate" -> {
            getString(R.string.rate_action_status)
        }

        "sendRequest" -> {
            getString(R.string.join_action_status)
        }

        "details"->{
            getString(R.string.details_action_status)}

        else -> {
            ""
        }
    }
}
/**
 * date is epoch milliseconds held as text; a non-numeric value makes toLong throw, and nothing
 * here catches it. Matching on languageID ignores case: "EN" and "ES" pick those texts, and null
 * or any other value falls through to the Arabic text.
 */
fun Context.shareGameDeepLink(
    languageID: String?,
    tryOut: Boolean,
    id: String?,
    title: String?,
    date: String?
) {
    val time =
        GeneralClass.getFormatedLocaleDate(
            Date(
                (date?.toLong()).orZero()
            ),
            "hh:mm a",
            this,
        )

    when {
        languageID.equals("EN", true) -> {
            if (tryOut) {
                GeneralClass.openShareDialog(
                    "Don\'t miss this chance ! participate now \u26BD\uFE0F\uD83D\uDE0E",
                    this,
                    id,
                    "2",
                    1
                )
            } else
                GeneralClass.openShareDialog(
                    "\n    Ready for an exciting football match? \uD83D\uDD25\n    Game name: $title\n    Date & Time: " + GeneralClass.getFormatedLocaleDate(
                        Date(
                            (date?.toLong()).orZero()
                        ),
                        "dd.MM.yy",
                        this,
                    ) + "-$time"  +
                            "\n    Click on the link for more details!" +
                            "\n    Grintafy your game ‼️\n    ",
                    this,
                    id,
                    "2",
                    1
                )

        }

        languageID.equals("ES", true) -> {
            if (tryOut) {
                GeneralClass.openShareDialog(
                    "¡No te pierdas esta oportunidad! participa ahora \u26BD\uFE0F\uD83D\uDE0E",
                    this,
                    id,
                    "2",
                    1
                )
            } else GeneralClass.openShareDialog(
                ("\n    ¿Listo para un emocionante partido de fútbol?\uD83D\uDD25\n    Nombre del juego: \n    " + title + "\n    Fecha y hora: " + GeneralClass.getFormatedLocaleDate(
                    Date(
                        (date?.toLong()).orZero()
                    ),
                    "dd.MM.yy",
                    this,
                ) + "-$time"  +
                        "\n    ¡Click en el link para mas detalles!\n" +
                        "    Juega con Grinta ‼️\n    ").trimIndent(),
                this,
                id,
                "2",
                 1
            )
        }

        else -> {
            // Convert to Arabic Formate
            var arabicTime: String = ""
            // Swaps the am/pm marker of the formatted time for the Arabic one. A time without "am"
            // goes through the pm replacement, which leaves it unchanged if "pm" is absent too.
            if (time?.contains("am") == true) {
                arabicTime =
                    time?.replace("am", "ص") ?: ""
            } else arabicTime =
                time?.replace("pm", "م") ?: ""

            if (tryOut) {
                GeneralClass.openShareDialog(
                    "لاتفوت فرصة الانضمام للتجربة ⚽️😎",
                    this,
                    id,
                    "2",
                    1
                )
            } else GeneralClass.openShareDialog(
                "جاهز لمباراة رهيبة؟ 🔥\n" +
                "اسم التمرين: $title\n" + " التاريخ: " +
                        GeneralClass.getFormatedLocaleDate(
                            Date(
                                (date?.toLong()).orZero()
                            ),
                            "dd.MM.yy",
                            this
                        ) + " الوقت: $arabicTime" +
                        "\nاضغط على الرابط للتفاصيل!" +
                        " \nقرنتافاي لعبك  ‼️",
                this,
                id,
                "2",
                1
            )
        }
    }
}
fun View.applySystemInsets() {
    // Replaces any earlier insets listener on this view. Top and bottom padding track the system
    // bars while left and right padding are kept. The insets are returned unconsumed, so child
    // views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, systemBarInsets.top, v.paddingRight, systemBarInsets.bottom)
        insets
    }
}

fun View.applySystemInsetsForParentBottomViews(
    applyTop: Boolean = true,
    applyBottom: Boolean = true
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val imeBarInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val paddingTop = if (applyTop)  systemBarInsets.top else v.paddingTop
        val paddingBottom = if (applyBottom) {
             // Takes whichever bottom inset is larger, so the view clears the keyboard when it is
             // open and the navigation bar when it is closed. For example, a 48 px bar with an 800
             // px keyboard gives 800; with the keyboard hidden the IME inset is 0, which gives 48.
             maxOf(systemBarInsets.bottom, imeBarInsets.bottom)
        } else v.paddingBottom

        v.setPadding(v.paddingLeft, paddingTop, v.paddingRight, paddingBottom)
        insets
    }
}

fun View.applySystemInsets(applyTop: Boolean = true, applyBottom: Boolean = false) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val paddingTop = if (applyTop) systemBarInsets.top else v.paddingTop
        // Bottom padding is set to 0, replacing any existing value, unless applyBottom is true and
        // the device runs API 34 or later. For example, on API 33 with applyBottom true the bottom
        // padding becomes 0.
        val paddingBottom = if (applyBottom && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            systemBarInsets.bottom else 0

        v.setPadding(v.paddingLeft, paddingTop, v.paddingRight, paddingBottom)
        insets
    }
}

/** Plain-call forms of the two View.applySystemInsets overloads, for callers that pass a possibly null view. */
@JvmName("applySystemInsetsTo")
fun applySystemInsets(view: View?) {
    // A call with no arguments resolves to the parameterless overload, so both the top and bottom
    // system bar insets apply, not the defaults of the two-flag overload.
    view?.applySystemInsets()
}

@JvmName("applySystemInsetsTo")
fun applySystemInsets(view: View?, applyTop: Boolean, applyBottom: Boolean) {
    view?.applySystemInsets(applyTop, applyBottom)
}

/**
 * Plain-call form of View.showSnack for a string resource; nothing is shown when the view is null.
 * (Text messages go through GeneralClass.showSnack(View?, String?).)
 */
@JvmName("showSnackOn")
fun showSnack(view: View?, msgId: Int?) {
    // The Int? argument selects the resource-id overload with the default error styling, a red
    // background.
    view?.showSnack(msgId)
}
