package activity

/**
 * Dismisses the progress dialog of [activity].
 */
internal class OptionalEditDismissProgressCoroutine(
    private val activity: OptionalEditActivity
) {

    /**
     * Touches the dialog directly, so callers run this on the main thread.
     */
    suspend operator fun invoke() {
        activity.dismissProgressDialog()
    }
}
