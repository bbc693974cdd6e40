/*
 * Asks the given edit activity to dismiss its progress dialog.
 */
package activity

internal class DismissDialogTask(private val activity: OptionalEditActivity) {
    suspend operator fun invoke() {
        return activity.dismissProgressDialog()
    }
}
