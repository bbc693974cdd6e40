package activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the request for [id] in the background, then updates [activity] on the main thread.
 */
internal class SubmitEditCoroutine(
    private val id: String,
    private val activity: OptionalEditActivity
) {

    suspend operator fun invoke() {
        val params = hashMapOf<String, String>()
        params["id"] = id

        // The request runs off the main thread; later UI updates switch back to Main.
        val result = withContext(Dispatchers.IO) {
            EditRequestCoroutine(activity, activity, params).invoke()
        }

        // On success, deleting the optionals is left to DeleteOptionalsCoroutine; on failure only
        // the dialog is dismissed, because the error was already reported.
        if (result.code == 1) {
            withContext(Dispatchers.Main) { OptionalEditActivity.DeleteOptionalsCoroutine(activity, id).invokeSuspend() }
        } else {
            withContext(Dispatchers.Main) { OptionalEditDismissProgressCoroutine(activity).invoke() }
        }
    }
}
