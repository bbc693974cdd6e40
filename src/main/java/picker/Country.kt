package picker

import android.content.Context
import com.dratebex.R

/**
 * A country and its international dialling code, as listed in the app's `res/raw/countries.txt`
 * (one "name<TAB>code" pair a line; blank lines and lines starting with "//" are skipped).
 */
class Country(val name: String, val code: Int) : PickerItem {

    override val sortKey: String get() = name

    override fun toString(): String = "$name +$code"

    companion object {
        /**
         * Reads every country from `R.raw.countries`, sorted by name. A file that cannot be read or a
         * line that cannot be parsed is reported to [onError] (when given) and gives an empty list
         * or skips that line.
         */
        @JvmStatic
        fun getAll(context: Context, onError: ((Exception) -> Unit)?): List<Country> {
            val text = try {
                context.resources.openRawResource(R.raw.countries).bufferedReader(Charsets.UTF_8).use { it.readText() }
            } catch (e: Exception) {
                onError?.invoke(e)
                return emptyList()
            }
            return parse(text, onError).sortedBy { it.name.lowercase() }
        }

        internal fun parse(text: String, onError: ((Exception) -> Unit)?): List<Country> =
            text.lineSequence().map { it.trim() }
                .filter { it.isNotEmpty() && !it.startsWith("//") }
                .mapNotNull { line ->
                    val tab = line.lastIndexOf('\t')
                    val code = if (tab > 0) line.substring(tab + 1).trim().toIntOrNull() else null
                    if (code == null) {
                        onError?.invoke(IllegalArgumentException("bad country line: $line"))
                        null
                    } else Country(line.substring(0, tab).trim(), code)
                }.toList()
    }
}
