package activity

/**
 * Dismisses the progress dialog of [activity] and closes it.
 */
internal class DismissAndFinishCoroutine(
    private val activity: OptionalEditActivity
) {

    /**
     * Dismisses before finishing so the dialog is not left attached to a closed activity.
     */
    suspend operator fun invoke() {
        activity.dismissProgressDialog()
        activity.finish()
    }
}
