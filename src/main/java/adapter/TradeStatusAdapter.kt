/*
 * Shows selectable trade-status config options, titling each row with its translation for the
 * current language and marking it with the item's isSelect flag. The Ya view is hidden only on the
 * last row. The language is read lazily at the first bind and kept for the adapter's lifetime.
 */
package adapter

import bean.ConfigItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.LanguageStore
import utils.LanguageType
import views.skinView.SkinTextView

class TradeStatusAdapter(list: MutableList<ConfigItemBean<Int>>?) : BaseQuickAdapter<ConfigItemBean<Int>, BaseViewHolder>(R.layout.w3_2, list) {
    private val language by lazy {
        loadLanguage()
    }
    private fun loadLanguage(): String {
        return LanguageStore.getLanguage()
    }

    override fun convert(holder: BaseViewHolder, item: ConfigItemBean<Int>) {
        holder.setGone(R.id.Ya, holder.layoutPosition == data.lastIndex)
        val stvTitle: SkinTextView = holder.getView(R.id.tc)
        val languageTemp = language
        //国际化重新处理
        stvTitle.text = when (languageTemp) {
            // Each language tries its own translation, then falls back through the others when
            // blank; for example, English with an empty en but a set tc shows tc. An unrecognised
            // language code shows an empty title.
            LanguageType.ENGLISH.code -> (item.trans?.en ?: "").ifBlank { item.trans?.tc ?: "" }.ifBlank { item.trans?.zh_CN?: "" }
            LanguageType.TC.code -> (item.trans?.tc ?: "").ifBlank { item.trans?.zh_CN?: "" }.ifBlank { item.trans?.en?: ""  }
            LanguageType.CHINESE.code -> (item.trans?.zh_CN ?: "").ifBlank { item.trans?.tc ?: "" }.ifBlank { item.trans?.en?: ""  }
            else -> ""
        }
        stvTitle.setSelect(item.isSelect)
    }
}
