package activity

/**
 * Lets callers outside the activity dismiss its progress dialog directly.
 */
internal fun FirmBargainActivity.dismissProgress() {
    this.dismissProgressDialog()
}
