/*
 * A suspend block that shows the text it was constructed with in a toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * - 提示给定文字
 */
class StringToast(private val text: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
