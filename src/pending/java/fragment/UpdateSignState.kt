package fragment

import bean.HttpResult
import bean.SignInfoBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UpdateSignState(private val result: HttpResult<SignInfoBean>, private val fragment: MineFragment): suspend (CoroutineScope) -> Unit {
    /**
     * A null data leaves the button unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        result.data?.let {
            // The two branches set text, background and text color together, so each state fully
            // overwrites the other.
            if (it.hasSign) {
                fragment.binding.signButton.text = ToastUtils.getString(fragment.context, R.string.signedText)
                fragment.binding.signButton.setBackgroundResource(R.drawable.signedBackground)
                fragment.binding.signButton.setTextColor(ToastUtils.getColor(fragment.context, R.color.colorSigned))
            } else {
                fragment.binding.signButton.text = ToastUtils.getString(fragment.context, R.string.unsignedText)
                fragment.binding.signButton.background = ToastUtils.getDrawable(fragment.context, R.drawable.unsignedBackground)
                fragment.binding.signButton.setTextColor(ToastUtils.getColor(fragment.context, R.color.colorUnsigned))
            }
        }
    }
}
