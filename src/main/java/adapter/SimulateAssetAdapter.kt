/*
 * Binds simulated-asset cards whose background and title depend on the market type: "HK", "US" or
 * any other value. The title is the market string plus either a match title with a start–end date
 * range, or a normal title when there is no match info. The match layout is shown only when match
 * info exists.
 */
package adapter

import bean.MatchInfo
import bean.SimulateAssetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils

class SimulateAssetAdapter(list: MutableList<SimulateAssetBean>?) :
    BaseQuickAdapter<SimulateAssetBean, BaseViewHolder>(R.layout.item_simulate_asset, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SimulateAssetBean) {
        // An item with a positive matchId but no matchInfo gets a placeholder MatchInfo stored on
        // the item itself. That makes it show the match title, and later binds reuse the same
        // object.
        if (item.matchId > 0 && item.matchInfo == null) {
            item.matchInfo = MatchInfo(0, 0, 0, 1)
        }
        // The three branches differ only in the background image and the market string. The title
        // is otherwise built the same way.
        val marketName = when (item.type) {
            "HK" -> {
                holder.setBackgroundResource(R.id.layout_background, R.mipmap.bg_asset_hk)
                if (item.matchInfo != null) ToastUtils.getString(
                    context,
                    R.string.market_hk
                ) + ToastUtils.getString(
                    context,
                    R.string.match_title
                ) + "(" + DateUtils.formatLocal(
                    (item.matchInfo?.startTime?.times(1000L) ?: 0),
                    "MM.dd"
                ) + "-" + DateUtils.formatLocal(
                    ((item.matchInfo?.endTime ?: 0).times(1000L)),
                    "MM.dd"
                ) + ")" else ToastUtils.getString(
                    context,
                    R.string.market_hk
                ) + ToastUtils.getString(
                    context,
                    R.string.normal_title
                )
            }

            "US" -> {
                holder.setBackgroundResource(R.id.layout_background, R.mipmap.bg_asset_us)
                if (item.matchInfo != null) ToastUtils.getString(
                    context,
                    R.string.market_us
                ) + ToastUtils.getString(
                    context,
                    R.string.match_title
                ) + "(" + DateUtils.formatLocal(
                    (item.matchInfo?.startTime?.times(1000L) ?: 0),
                    "MM.dd"
                ) + "-" + DateUtils.formatLocal(
                    ((item.matchInfo?.endTime ?: 0).times(1000L)),
                    "MM.dd"
                ) + ")" else ToastUtils.getString(
                    context,
                    R.string.market_us
                ) + ToastUtils.getString(context, R.string.normal_title)
            }

            else -> {
                holder.setBackgroundResource(R.id.layout_background, R.mipmap.bg_asset_other)
                if (item.matchInfo != null) ToastUtils.getString(
                    context,
                    R.string.market_other
                ) + ToastUtils.getString(
                    context, R.string.match_title
                ) + "(" + DateUtils.formatLocal(
                    (item.matchInfo?.startTime?.times(1000L) ?: 0),
                    "MM.dd"
                ) + "-" + DateUtils.formatLocal(
                    ((item.matchInfo?.endTime ?: 0).times(1000L)),
                    "MM.dd"
                ) + ")" else ToastUtils.getString(
                    context,
                    R.string.market_other
                ) + ToastUtils.getString(context, R.string.normal_title)
            }
        }
        // When matchInfo is null, the first operand short-circuits and the match layout is hidden.
        // Otherwise the setGone(false) call inside the condition makes it visible.
        if (item.matchInfo == null || holder.setGone(R.id.layout_match, false) == null) {
            holder.setGone(R.id.layout_match, true)
        }
        holder.setText(R.id.tv_title, marketName)
    }
}
