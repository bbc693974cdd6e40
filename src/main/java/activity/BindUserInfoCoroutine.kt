/*
 * Fills the personal-data screen from a profile result: when the result carries data, it stores
 * the nickname on the activity and shows it, loads the avatar into its view, and picks a sex label
 * from the sex value, all in one suspend invocation.
 */
package activity

import bean.HttpResult
import bean.UserBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class BindUserInfoCoroutine(
    private val result: HttpResult<UserBean>,
    private val activity: PersonDataActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null data payload leaves every view and the stored nickname untouched.
        result.data?.let { data ->
            activity.nickname = data.nickname
            activity.binding.nicknameText.text = activity.nickname
            ToastUtils.loadImage(activity.binding.avatarView, data.avatar)
            if (data.sex == 0) {
                activity.binding.sexText.text = ToastUtils.getString(
                    activity,
                    R.string.br
                )
            } else {
                activity.binding.sexText.text = ToastUtils.getString(
                    activity,
                    if (data.sex == 1) R.string.td else R.string.uq
                )
            }
        }
    }
}
