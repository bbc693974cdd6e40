/*
 * Binds node rows that show a translated name, a delay label picked from delayTime buckets, and a
 * selection background. The language suffix is read from LanguageStore once per adapter instance,
 * on first use, and reused for every row. Partial updates with payload R.id.W3 redraw only the
 * delay label, and R.id.Ch redraws only the selection background; other payloads are ignored.
 */
package adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.LanguageStore
import bean.NodeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class NodeAdapter(list: MutableList<NodeBean>?) :
    BaseQuickAdapter<NodeBean, BaseViewHolder>(R.layout.q4, list), LoadMoreModule {
    /**
     * Lazy, so a language change made after the first bind is not seen by this adapter instance.
     */
    private val suffix by lazy { loadSuffix() }

    private fun loadSuffix():String{
        return LanguageStore.getLanguage()
    }
    override fun convert(holder: BaseViewHolder, item: NodeBean) {
        val showName = ToastUtils.getTransText(item.name, suffix)
        // A blank translated name shows "--".
        holder.setText(R.id.tc, showName.ifBlank { "--"})
        val tvDelay = holder.getView<TextView>(R.id.W3)
        // Buckets: 0 clears the text and leaves the colour unchanged; 1–49 shows ha, 50–99 nc and
        // 100–199 wu. Values of 200 and above, and any negative value, fall to Em in red. Example:
        // 120 lands in 100..199 and shows wu in #C25A1C.
        if (item.delayTime == 0L) {
            tvDelay.text = ""
        } else if (item.delayTime in 1..49) {
            tvDelay.text = ToastUtils.getString(context, R.string.ha)
            tvDelay.setTextColor(Color.parseColor("#1E8A46"))
        } else if (item.delayTime in 50..99) {
            tvDelay.text = ToastUtils.getString(context, R.string.nc)
            // An olive between the green above and the orange below.
            tvDelay.setTextColor(Color.parseColor("#5C7F12"))
        } else if (item.delayTime in 100..199) {
            tvDelay.text = ToastUtils.getString(context, R.string.wu)
            tvDelay.setTextColor(Color.parseColor("#C25A1C"))
        } else {
            tvDelay.text = ToastUtils.getString(context, R.string.Em)
            tvDelay.setTextColor(Color.parseColor("#EB5350"))
        }
        // Jc when isSelect is true, Kc otherwise.
        holder.getView<ImageView>(R.id.Ch)
            .background=if (item.isSelect) ToastUtils.getDrawable(context,R.drawable.Jc) else ToastUtils.getDrawable(context,R.drawable.Kc)

    }

    override fun convert(holder: BaseViewHolder, item: NodeBean, payloads: List<Any>) {
        // Uses the same bucket bounds and colours as the full bind so that partial and full
        // redraws agree.
        payloads.forEach { payload ->
            if (payload == R.id.W3) {
                val tvDelay = holder.getView<TextView>(R.id.W3)
                if (item.delayTime == 0L) {
                    tvDelay.text = ""
                } else if (item.delayTime in 1..49) {
                    tvDelay.text = ToastUtils.getString(context, R.string.ha)
                    tvDelay.setTextColor(Color.parseColor("#1E8A46"))
                } else if (item.delayTime in 50..99) {
                    tvDelay.text = ToastUtils.getString(context, R.string.nc)
                    tvDelay.setTextColor(Color.parseColor("#5C7F12"))
                } else if (item.delayTime in 100..199) {
                    tvDelay.text = ToastUtils.getString(context, R.string.wu)
                    tvDelay.setTextColor(Color.parseColor("#C25A1C"))
                } else {
                    tvDelay.text = ToastUtils.getString(context, R.string.Em)
                    tvDelay.setTextColor(Color.parseColor("#EB5350"))
                }
            } else if (payload == R.id.Ch) {
                holder.getView<ImageView>(R.id.Ch)
                    .setBackground(if (item.isSelect) ToastUtils.getDrawable(context,R.drawable.Jc) else ToastUtils.getDrawable(context,R.drawable.Kc))

            }
        }
    }
}
