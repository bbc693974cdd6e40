/*
 * Builds a Context whose resources use the Locale that matches a resolved language string, with
 * the configuration passed through ThemeSettings before the context is created.
 */
package utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import app.ThemeSettings
import java.util.Locale

object LocaleWrapper {

    /**
     * Matches against resolved codes, so "en" gives English and "tc" gives Traditional Chinese.
     * Any other string, including "zh-CN" or an unknown code, gives Simplified Chinese.
     */
    fun localeFor(language: String): Locale =
        when (language) {
            LanguageType.ENGLISH.resolveLanguage() ->
                Locale.ENGLISH
            LanguageType.TC.resolveLanguage() ->
                Locale.TRADITIONAL_CHINESE
            else ->
                Locale.SIMPLIFIED_CHINESE
        }

    private fun applyLocale(context: Context, language: String): Context {
        val resources: Resources = context.resources
        val targetLocale: Locale = localeFor(language)
        val configuration: Configuration = resources.configuration
        // Setting both the single locale and the locale list keeps the primary locale and the list
        // in agreement on the one target locale.
        configuration.setLocale(targetLocale)
        configuration.setLocales(LocaleList(targetLocale))
        // Only resources loaded through the returned context use the new locale, and the theme's day or night.
        return context.createConfigurationContext(ThemeSettings.themedConfiguration(configuration))
    }

    /**
     * This public entry point lets callers obtain the wrapped context.
     */
    fun wrapContext(context: Context, language: String): Context =
        applyLocale(context, language)
}
