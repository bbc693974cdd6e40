/*
 * Suspend function object that writes the tip from an HTTP result into the activity's tvTip view.
 */
package activity

import bean.CommonBean
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 把接口返回的提示文字显示到 tip 控件上。
 */
internal class SetTipTextAction(
    private val result: HttpResult<CommonBean>,
    private val activity: IPOSubscribeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data returns early and keeps the old text; a null tip empties the view.
        val d = result.data ?: return
        activity.binding.tvTip.text = d.tip ?: ""
    }
}
