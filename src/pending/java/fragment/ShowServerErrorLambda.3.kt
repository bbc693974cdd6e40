package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Show server error lambda.
 */
class ShowServerErrorLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fixed text, whatever the server sent.
        utils.ToastUtils.show("server error")
    }
}
