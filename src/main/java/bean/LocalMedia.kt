/*
 * Wraps one optional Android Uri, which defaults to null when no argument is given.
 */
package bean

import android.net.Uri

data class LocalMedia(
	val uri: Uri? = null
)
