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
                fragment.binding.thirdText.text = ToastUtils.getString(fragment.context, R.string.signedText)
                fragment.binding.thirdText.setBackgroundResource(R.drawable.signedBackground)
                fragment.binding.thirdText.setTextColor(ToastUtils.getColor(fragment.context, R.color.colorSigned))
            } else {
                fragment.binding.thirdText.text = ToastUtils.getString(fragment.context, R.string.unsignedText)
                fragment.binding.thirdText.background = ToastUtils.getDrawable(fragment.context, R.drawable.unsignedBackground)
                fragment.binding.thirdText.setTextColor(ToastUtils.getColor(fragment.context, R.color.colorUnsigned))
            }
        }
    }
}
