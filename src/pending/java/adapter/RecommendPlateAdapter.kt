package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ThemeSettings
import bean.PlateBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

/**
 * Horizontal cards, one per plate, each holding a nested list of quote rows built by hand.
 * LoadMoreModule allows paging.
 */
class RecommendPlateAdapter(data: MutableList<PlateBean>?) : BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.item_recommend_plate, data), LoadMoreModule {

    private var mode = 0

    fun getMode(): Int = mode

    /**
     * Only a real change of mode rebinds. Every item gets the R.id.listContainer payload, so only
     * the nested quote rows are rebuilt, not the whole card.
     */
    fun setMode(value: Int) {
        if (mode != value) {
            mode = value
            for (i in 0 until data.size) {
                notifyItemChanged(i, R.id.listContainer)
            }
        }
    }

    /**
     * Applies the current theme mode at construction. Data may still be empty, so the loop in
     * setMode can run zero times.
     */
    init {
        setMode(ThemeSettings.getThemeMode())
    }

    /**
     * Card width depends on the item count: with more than one card it is 0.764 of the screen,
     * leaving the next card partly visible, and a single card takes 0.917. On a 1080-pixel screen
     * that is about 825 or 990 pixels.
     */
    private fun getItemWidth(): Float {
        val screenWidth = ToastUtils.screenWidth()
        val width = if (data.size > 1) (screenWidth * 0.764f) else (screenWidth * 0.917f)
        return width
    }

    interface OnQuoteClickListener {
        fun onQuoteClick(quote: QuoteBean)
    }

    private var listener: OnQuoteClickListener? = null

    fun setListener(listener: OnQuoteClickListener?) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateBean) {
        // 设置宽度
        val params = holder.itemView.layoutParams
        // Width is recomputed on every bind because it depends on data.size, so cards bound before
        // the list grew can keep the older, wider width.
        params.width = getItemWidth().toInt()
        holder.itemView.layoutParams = params

        holder.getView<TextView>(R.id.plateNameView).text = item.plateQuote?.name ?: "-"
        val listContainer = holder.getView<LinearLayout>(R.id.listContainer)
        // Quote rows are added by hand, so the container is emptied first. Without this, a
        // recycled holder would pile up rows from earlier plates.
        listContainer.removeAllViews()
        item.list?.let { list ->
            for (i in list.indices) {
                // Each row is inflated into a throwaway FrameLayout and attached to it, so
                // itemView is that wrapper, not the row root. Views are found through the wrapper,
                // and the wrapper is what gets added and clicked.
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_recommend_plate_quote, FrameLayout(context), true)
                val iconImage = itemView.findViewById<ImageView>(R.id.iconImage)!!
                val nameText = itemView.findViewById<TextView>(R.id.nameText)!!
                val rateText = itemView.findViewById<TextView>(R.id.rateText)!!
                val tagText = itemView.findViewById<TextView>(R.id.tagText)!!
                val changeValueView = itemView.findViewById<DinTextView>(R.id.changeValueView)!!

                nameText.text = list[i].name ?: "-"
                // gain is a fraction shown as a percent. chg sets the tag, icon and colour and is
                // shown unscaled with no "%".
                rateText.text = ToastUtils.formatChange(list[i].gain) + ToastUtils.formatRate(list[i].gain * 100) + "%"
                // 根据涨跌状态设置文字和DinTextView
                if (list[i].chg > 0) {
                    tagText.text = ToastUtils.getString(context, R.string.stringUp)
                    changeValueView.text = ToastUtils.formatChange(list[i].chg) + ToastUtils.formatRate(list[i].chg)
                    iconImage.setImageDrawable(ToastUtils.getDrawable(context, R.mipmap.iconUp))
                    rateText.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
                } else if (list[i].chg < 0) {
                    tagText.text = ToastUtils.getString(context, R.string.stringDown)
                    changeValueView.text = ToastUtils.formatChange(list[i].chg) + ToastUtils.formatRate(list[i].chg)
                    iconImage.setImageDrawable(ToastUtils.getDrawable(context, R.mipmap.iconDown))
                    rateText.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
                } else {
                    tagText.text=""
                    changeValueView.text = ToastUtils.formatChange(list[i].chg) + ToastUtils.formatRate(list[i].chg)
                    iconImage.setImageDrawable(ToastUtils.getDrawable(context, R.mipmap.iconFlat))
                    rateText.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
                }
                // The click handler captures the quote at index i of this bind, so a later rebind
                // replaces it with a new handler.
                itemView.setOnClickListener { v ->
                    list[i].let { quote ->
                        listener?.onQuoteClick(quote)
                    }
                }
                listContainer.addView(itemView)
            }
        }
    }

    /**
     * Payload bind handles the first recognised payload only, then returns. R.id.stockName
     * refreshes just the plate name, and R.id.listContainer rebuilds the nested quote rows the
     * same way as the full bind. Unknown payloads change nothing.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateBean, payloads: List<Any>) {
        for (payload in payloads) {
            // Returning here drops any later payloads in the same batch, such as a listContainer
            // payload merged into the same update.
            if (payload == R.id.stockName) {
                holder.getView<TextView>(R.id.plateNameView).text = item.plateQuote?.name ?: "-"
                return
            } else if (payload == R.id.listContainer) {
                // Card width is not reapplied on this path, so a mode change keeps each card's
                // last width.
                val listContainer = holder.getView<LinearLayout>(R.id.listContainer)
                listContainer.removeAllViews()
                item.list?.let { list ->
                    for (i in list.indices) {
                        val itemView = LayoutInflater.from(context).inflate(R.layout.item_recommend_plate_quote, FrameLayout(context), true)
                        val iconImage = itemView.findViewById<ImageView>(R.id.iconImage)!!
                        val nameText = itemView.findViewById<TextView>(R.id.nameText)!!
                        val rateText = itemView.findViewById<TextView>(R.id.rateText)!!
                        val tagText = itemView.findViewById<TextView>(R.id.tagText)!!
                        val changeValueView = itemView.findViewById<DinTextView>(R.id.changeValueView)!!
                        nameText.text = list[i].name ?: "-"
                        rateText.text = ToastUtils.formatChange(list[i].gain) + ToastUtils.formatRate(list[i].gain * 100) + "%"
                        if (list[i].chg > 0) {
                            tagText.text = ToastUtils.getString(context, R.string.stringUp)
                            changeValueView.text = ToastUtils.formatChange(list[i].chg) + ToastUtils.formatRate(list[i].chg)
                            iconImage.setImageDrawable(ToastUtils.getDrawable(context, R.mipmap.iconUp))
                            rateText.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
                        } else if (list[i].chg < 0) {
                            tagText.text = ToastUtils.getString(context, R.string.stringDown)
                            changeValueView.text = ToastUtils.formatChange(list[i].chg) +ToastUtils.formatRate(list[i].chg)
                            iconImage.setImageDrawable(ToastUtils.getDrawable(context, R.mipmap.iconDown))
                            rateText.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
                        } else {
                            tagText.text = ""
                            changeValueView.text = ToastUtils.formatChange(list[i].chg) +ToastUtils.formatRate(list[i].chg)
                            iconImage.setImageDrawable(ToastUtils.getDrawable(context, R.mipmap.iconFlat))
                            rateText.setTextColor(ToastUtils.getColor(context, R.color.colorFlat))
                        }
                        itemView.setOnClickListener { v ->
                            list[i].let { quote ->
                                listener?.onQuoteClick(quote)
                            }
                        }
                        listContainer.addView(itemView)
                    }
                }
                return
            }
        }
    }


}
