/*
 * Returns a Context whose resources use a chosen language, by default the languageID of the saved
 * userData object. onAttach passes the language through setLocale to updateResources, which builds
 * the Locale, sets it as the JVM default and derives a configuration context from it; callers must
 * use the returned Context, not the one passed in.
 */
package com.rennotec.utils

import android.content.Context
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import java.util.Locale

object LocaleHelper {

    /**
     * The default is evaluated on each call that omits the argument, so it reads the stored
     * preferences every time.
     */
    fun onAttach(
        context: Context,
        defaultLanguage: String =
            Prefs.with(context).getObject("userData", UserData::class.java).languageID
    ): Context {
        return setLocale(context, defaultLanguage)
    }

    private fun setLocale(context: Context, language: String): Context {
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        var locale = Locale(language)
        // Only "ar" and "es" get a fixed region, so "es" becomes Locale("es", "ES"), while "fr"
        // stays a language-only Locale.
        if (language.equals("ar", ignoreCase = true)) {
            locale = Locale(language, "EH")
        } else if (language.equals("es", ignoreCase = true)) {
            locale = Locale(language, "ES")
        }
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        // This mutates the Configuration object held by the original context's resources before
        // the new context is created from it.
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Changes the given context's resources in place and returns that same context.
     */
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        var locale = Locale(language)
        if (language.equals("ar", ignoreCase = true)) {
            locale = Locale(language, "EH")
        } else if (language.equals("es", ignoreCase = true)) {
            locale = Locale(language, "ES")
        }

        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
