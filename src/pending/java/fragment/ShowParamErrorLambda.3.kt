package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Show param error lambda.
 */
class ShowParamErrorLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fixed text; the server message is not shown.
        utils.ToastUtils.show("param error")
    }
}
