/*
 * Maps language choices to code strings; DEFAULT has a blank code, so its language is resolved
 * from the device's first system locale.
 */
package utils

import android.content.res.Resources

@Suppress("EnumEntryName")
enum class LanguageType(
    var code: String,
) {
    CHINESE("zh-CN"),
    ENGLISH("en"),
    DEFAULT(""),
    TC("tc"),
    ;

    /**
     * A non-blank code is returned unchanged. A blank one resolves to "tc" for the HK, MO or TW
     * country codes, to "en" for an English language, and to "zh-CN" otherwise or when the locale
     * list is empty. The recursion stops because those entries have non-blank codes.
     */
    fun resolveLanguage(): String =
        code.ifBlank {
            try {
                val locale = Resources.getSystem().configuration.locales[0]
                when {
                    locale.country.contains(other = "HK") ||
                        locale.country.contains(other = "MO") ||
                        locale.country.contains(other = "TW") -> LanguageType.TC.resolveLanguage()
                    locale.language.contains(other = "en") -> LanguageType.ENGLISH.resolveLanguage()
                    else -> LanguageType.CHINESE.resolveLanguage()
                }
            } catch (e: IndexOutOfBoundsException) {
                LanguageType.CHINESE.resolveLanguage()
            }
        }
}
