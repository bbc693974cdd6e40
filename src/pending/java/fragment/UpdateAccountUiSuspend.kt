package fragment

import bean.HttpResult
import bean.SecuritiesAccountBean
import com.dratebex.R
import event.CounterAccountNoEvent
import org.greenrobot.eventbus.EventBus
import utils.ToastUtils

internal suspend fun AccountFragment.UpdateAccountUiSuspend(response: HttpResult<SecuritiesAccountBean?>) {
    // Stored first, because the event posted below reads the client id back through
    // accountAsset.
    accountAsset = response.data?.assetSummary
    binding.refreshLayout.finishRefresh()
    EventBus.getDefault().post(
        CounterAccountNoEvent(
            accountAsset?.clientId ?: "",
        ),
    )
    binding.labelText.text =
        "${ToastUtils.getStringSafe(mContext, R.string.cad_account)} · $currency"
    // Tab 0 shows the position count, e.g. three positions gives "(3)"; a null list gives "(0)".
    binding.tabLayout.getTitleView(0).text =
        "${
            ToastUtils.getStringSafe(
                mContext,
                R.string.open_position_title,
            )
        }(${response.data?.positionList?.size ?: 0})"
    ccAdapter.setList(response.data?.positionList)
    updateAssetDisplay(0)
}
