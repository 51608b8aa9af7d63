package com.rennotec.extensions

import android.content.Context
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import java.util.Locale

/**
 * The version of an image for the app language. Banner images are named per language, with the
 * language code as a separate part of the file name or path ("welcome_en.png", "banners/en/1.png");
 * that part is switched to the stored app language ("EN", "AR" or "ES"). An address without such a
 * part, or with no language stored, is returned unchanged.
 */
fun Context.getImageAccordingToLanguage(imageUrl: String): String? {
    if (imageUrl.isEmpty()) return imageUrl
    val languageId = Prefs.with(this).getObject("userData", UserData::class.java)?.languageID
    if (languageId.isNullOrEmpty()) return imageUrl
    val language = languageId.lowercase(Locale.ENGLISH)
    // Only the path is looked at, so a language code in the host or the query stays as it is.
    val queryStart = imageUrl.indexOfAny(charArrayOf('?', '#')).let { if (it < 0) imageUrl.length else it }
    val schemeEnd = imageUrl.indexOf("://").let { if (it < 0) 0 else it + 3 }
    val pathStart = if (schemeEnd == 0) 0 else imageUrl.indexOf('/', schemeEnd).let { if (it < 0 || it > queryStart) queryStart else it }
    val path = imageUrl.substring(pathStart, queryStart)
    val switched = LANGUAGE_PART.replace(path) { match -> match.groupValues[1] + language }
    return imageUrl.substring(0, pathStart) + switched + imageUrl.substring(queryStart)
}

/** A language code between separators: "/en/", "_ar.", "-es_" and the like. */
private val LANGUAGE_PART = Regex("([/_\\-])(?:en|ar|es)(?=[/_.\\-])", RegexOption.IGNORE_CASE)
