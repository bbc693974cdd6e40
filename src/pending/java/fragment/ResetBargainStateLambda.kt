package fragment

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import utils.ToastUtils2

internal class ResetBargainStateLambda(
    private val fragment: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        fragment.binding.optionalIcon.background = ToastUtils.getDrawable(fragment.mContext, R.drawable.h9)
        fragment.binding.optionalText.setTextColor(ToastUtils.getColor(fragment.mContext, R.color.y9))
        fragment.stockDetails?.optionId = "0"
        ToastUtils2.show(ToastUtils.getString(fragment.mContext, R.string.vl))
    }
}
