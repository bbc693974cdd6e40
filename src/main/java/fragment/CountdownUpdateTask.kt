/*
 * Starts the host builder's countdown when the result code is 1 and stops it for any other code,
 * as a suspend block run in a coroutine scope.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 根据接口结果更新倒计时状态
 */
internal class CountdownUpdateTask(
    private val result: HttpResult<Any>,
    private val host: CounterLoginFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result.code == 1) {
            host.builder.startCountdown()
        } else {
            host.builder.stopCountdown()
        }
    }
}
