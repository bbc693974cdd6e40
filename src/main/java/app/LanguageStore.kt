package app

import com.orhanobut.hawk.Hawk
import utils.LanguageType

/**
 * The app's language ("zh-CN", "tc", "en"), kept in Hawk. In automatic mode (the default) the
 * stored code is blank and the language follows the system locale.
 */
object LanguageStore {
    private const val languageKey = "LANGUAGE"
    private const val autoKey = "LANGUAGE_AUTO"

    /** The language code in use; a blank stored code resolves from the system locale. */
    fun getLanguage(): String {
        val code: String = Hawk.get(languageKey, "")
        return code.ifBlank { LanguageType.DEFAULT.resolveLanguage() }
    }

    fun setLanguage(code: String) {
        Hawk.put(languageKey, code)
    }

    fun isAutoLanguage(): Boolean = Hawk.get(autoKey, true)

    fun setAutoLanguage(auto: Boolean) {
        Hawk.put(autoKey, auto)
    }
}
