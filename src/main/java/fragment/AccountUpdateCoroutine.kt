/*
 * Applies a loaded simulated-account result to SimulateAssetFragment as a suspend lambda taking a
 * CoroutineScope. It closes the progress dialog and refresh, stores the asset, builds a selected
 * asset when match info exists, and sets the market icon and titles by market type. It then passes
 * the position and entrust lists to updateSummary, even when the result has no data.
 */
package fragment

import bean.HttpResult
import bean.SimulateAssetBean
import bean.MatchInfo
import bean.SimulateSecuritiesAccountBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.DateUtils
import utils.ToastUtils

/**
 * Holds no state of its own; invoke reads and writes the fragment's fields directly.
 */
internal class AccountUpdateCoroutine(
    private val fragment: SimulateAssetFragment,
    private val result: HttpResult<SimulateSecuritiesAccountBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        fragment.binding.refreshLayout.finishRefresh()
        // This is assigned before the null check, so a result without data clears any earlier
        // asset.
        fragment.assetInfo = result.data?.asset
        fragment.assetInfo?.let { asset ->
            val matchInfo = asset.matchInfo
            // selectedAsset is replaced only when the server sent match info; otherwise the
            // earlier selection stays. A null type becomes an empty string.
            if (matchInfo != null) {
                fragment.selectedAsset = SimulateAssetBean(asset.assetId, asset.type ?: "")
                fragment.selectedAsset?.let { selected ->
                    selected.matchInfo = matchInfo
                }
            }
            fragment.assetId = asset.assetId
            // 比赛模式但 matchInfo 为 null 时，赋一个默认 MatchInfo
            if (asset.matchId > 0 && asset.matchInfo == null) {
                // This runs after selectedAsset was built, so the default never reaches
                // selectedAsset. It only makes the title below take the match branch with a date
                // range.
                asset.matchInfo = MatchInfo(0, 0, 0, 1)
            }
            // Each known type also sets the icon and account title. Any other type sets only an
            // empty match title, and the icon and account title keep their old values.
            fragment.binding.tvMatchTitle.text = when (asset.type) {
                "CN" -> {
                    fragment.binding.ivMarket.setBackgroundResource(R.mipmap.ic_market_cn)
                    fragment.binding.tvAccountTitle.text = ToastUtils.getString(fragment.mContext, R.string.simulate_account) + " · " + asset.currency
                    asset.matchInfo?.let { 
                        // Start and end times are seconds and are scaled to milliseconds before
                        // formatting, e.g. 1700000000 becomes 1700000000000. Without match info,
                        // the title is the market name followed by the account text.
                        ToastUtils.getString(fragment.mContext, R.string.market_cn) + ToastUtils.getString(fragment.mContext, R.string.match) + "(" + DateUtils.formatLocal(it.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatLocal(it.endTime * 1000L, "MM.dd") + ")"
                    } ?: (ToastUtils.getString(fragment.mContext, R.string.market_cn) + ToastUtils.getString(fragment.mContext, R.string.account))
                }
                "HK" -> {
                    fragment.binding.ivMarket.setBackgroundResource(R.mipmap.ic_market_hk)
                    fragment.binding.tvAccountTitle.text = ToastUtils.getString(fragment.mContext, R.string.simulate_account) + " · " + asset.currency
                    asset.matchInfo?.let { 
                        ToastUtils.getString(fragment.mContext, R.string.market_hk) + ToastUtils.getString(fragment.mContext, R.string.match) + "(" + DateUtils.formatLocal(it.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatLocal(it.endTime * 1000L, "MM.dd") + ")"
                    } ?: (ToastUtils.getString(fragment.mContext, R.string.market_hk) + ToastUtils.getString(fragment.mContext, R.string.account))
                }
                "US" -> {
                    fragment.binding.ivMarket.setBackgroundResource(R.mipmap.ic_market_us)
                    fragment.binding.tvAccountTitle.text = ToastUtils.getString(fragment.mContext, R.string.simulate_account) + " · " + asset.currency
                    asset.matchInfo?.let { 
                        ToastUtils.getString(fragment.mContext, R.string.market_us) + ToastUtils.getString(fragment.mContext, R.string.match) + "(" + DateUtils.formatLocal(it.startTime * 1000L, "MM.dd") + "-" + DateUtils.formatLocal(it.endTime * 1000L, "MM.dd") + ")"
                    } ?: (ToastUtils.getString(fragment.mContext, R.string.market_us) + ToastUtils.getString(fragment.mContext, R.string.account))
                }
                else -> ""
            }
        }
        // This call is reached even when data or asset is null; the null-safe chains then pass
        // null lists.
        fragment.updateSummary(
            (result.data?.positions)?.list,
            (result.data?.entrust)?.list
        )
    }
}
