/*
 * Finishes a counter login after the request: it hides the progress dialog, then either asks for a
 * second factor or completes the sign-in. Completion records the login time and posts
 * CounterLoginSuccessEvent unless the fast-login counter setting is 2, and it resets the finger
 * wrong count to 5.
 */
package activity

import app.UserStore
import bean.HttpResult
import bean.UserCounterBean
import com.orhanobut.hawk.Hawk
import event.CounterLoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import utils.ActivityStack

internal suspend fun handleCounterLoginResult(activity: LoginCounterActivity, result: HttpResult<UserCounterBean>) {
    activity.dismissProgressDialog()
    val bodyData = result.data
    // A null data or a null flag counts as false, so the sign-in completes.
    if (bodyData?.isNeed2Fa ?: false) {
        if (!activity.dialog.isShowing) {
            activity.dialog.setAccountId(activity.binding.accountView.getMobile())
            if (!activity.dialog.isShowing) {
                activity.dialog.showPopupWindow()
            }
        }
    } else {
        if (UserStore.getFastLoginCounter() != 2) {
            Hawk.put("loginCounterTime", System.currentTimeMillis())
            EventBus.getDefault().post(CounterLoginSuccessEvent())
        }
        UserStore.setFingerWrongCount(5)
        // For backCode 401 or 402, every activity except MainActivity is finished; otherwise only
        // this screen closes.
        if (activity.backCode != 401 && activity.backCode != 402) {
            activity.finish()
        } else {
            ActivityStack.finishAllExcept(MainActivity::class.java)
        }
    }
}
