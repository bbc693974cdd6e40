/*
 * Handles the reply to an avatar upload. The progress dialog is dismissed first. Then, on code 1
 * with a non-empty url list, the first url is loaded into the avatar view and submitted under the
 * avatar key.
 */
package activity

import bean.HttpResult
import bean.UploadsBean
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class ApplyUploadedAvatarCoroutine(
  private val activity: PersonDataActivity,
  private val result: HttpResult<UploadsBean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.dismissProgressDialog()
    when (result.code) {
      1 -> {
        result.data?.let { data ->
          val url = data.url
          // A null data, a null or empty list, or any code other than 1 stops here with nothing
          // shown or submitted.
          if (!url.isNullOrEmpty()) {
            // The pending local media list is cleared before the new avatar is applied.
            activity.localMediaList.clear()
            ToastUtils.loadImage(activity.binding.avatarView, url[0])
            val map = HashMap<String, String>()
            map["avatar"] = url[0]
            activity.submitPersonData(map)
          }
        }
      }
    }
  }
}
