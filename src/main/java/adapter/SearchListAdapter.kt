/*
 * Binds search result rows, showing the market tag, name and symbol. The name and symbol have
 * their first literal, case-sensitive occurrence of the current keyword colored with the highlight
 * color. The keyword is held in adapter state and set through setKeyword. Setting it does not
 * refresh any rows, so the caller has to notify the adapter afterwards.
 */
package adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import bean.SearchStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import java.util.regex.Pattern

class SearchListAdapter(list: MutableList<SearchStockBean>?) :
    BaseQuickAdapter<SearchStockBean, BaseViewHolder>(R.layout.item_search_list, list) {

    /**
     * An empty keyword turns highlighting off, because highlight returns the plain text when the
     * escaped key is blank.
     */
    private var keyword = ""

    private fun escapeRegex(str: String): String {
        var text = str
        if (text.isBlank()) return text
        val regexKeys = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
        regexKeys.forEach { key -> if (str.contains(key)) text = str.replace(key, "\\$key") }
        return text
    }

    // Colors the first occurrence of the keyword in the text
    private fun highlight(text: String, keyword: String): SpannableString {
        val spannableString = SpannableString(text)
        val key = escapeRegex(keyword)
        val content = escapeRegex(text)

        // Returns the uncolored text when the keyword is blank or does not appear in the text.
        if (key.isBlank() || !content.contains(keyword)) return spannableString

        try {
            // Pattern.quote makes the keyword match literally, so characters such as "." or "*"
            // match themselves.
            val pattern = Pattern.compile(Pattern.quote("$keyword"))
            val matcher = pattern.matcher(spannableString)
            var startIndex = 0
            while (startIndex < text.length) {
                if (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(
                        ForegroundColorSpan(ToastUtils.getColor(context, R.color.color_highlight)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Stops after the first match, so only one span is set per text.
                    break
                } else startIndex++
            }
        } catch (error: IndexOutOfBoundsException) {
            error.printStackTrace()
        }
        return spannableString
    }

    override fun convert(holder: BaseViewHolder, item: SearchStockBean) {
        ToastUtils.setMarketTag(holder.getView(R.id.tv_market), item.market)
        holder.setText(
            R.id.tv_name, if (item.name.isNullOrBlank()) ToastUtils.getString(
                context,
                R.string.empty_name
            ) else highlight(item.name!!, keyword)
        )
            .setText(R.id.tv_symbol, highlight(item.symbol ?: "--", keyword))
    }

    fun setKeyword(text: String?) {
        keyword = text ?: ""
    }
}
