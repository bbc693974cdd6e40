/*
 * Coroutine block that only writes a log line saying the save succeeded.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.LogUtils

internal class SaveSuccessCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.i("====>日志保存成功")
    }
}
