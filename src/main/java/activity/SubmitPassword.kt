package activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitPassword(
    private val password: String?,
    private val activity: TradePasswordEditActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null password is sent as an empty string, so the request always goes out.
        val params = hashMapOf("password" to (password ?: ""))
        // Send the request off the main thread, then update the UI on the main thread
        val resp = withContext(Dispatchers.IO, ApiResponseHandler(activity, activity, params))
        // Only code 1 moves on to OldPwdNavigator; any other code clears the input.
        if (resp.code == 1) {
            withContext(Dispatchers.Main, OldPwdNavigator(password ?: "", activity))
        } else {
            withContext(Dispatchers.Main, ClearPasswordInput(activity))
        }
    }
}
