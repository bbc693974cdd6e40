/*
 * Hides the counter login activity's progress dialog; a suspending wrapper around
 * dismissProgressDialog.
 */
package activity

internal suspend fun dismissCounterLoginProgress(activity: LoginCounterActivity) {
    activity.dismissProgressDialog()
}
