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
    // A null data or null isNeed2Fa counts as no second factor.
    if (bodyData?.isNeed2Fa ?: false) {
        if (!LoginCounterActivity.getDialog(activity).isShowing) {
            LoginCounterActivity.getTitleView(activity).text = LoginCounterActivity.getBinding(activity).userInfo.getMobile()
            LoginCounterActivity.getAccountEdit(activity).setText("")
            // The visibility check repeats after the title and input are reset, so show is not
            // called on a dialog already showing.
            if (!LoginCounterActivity.getDialog(activity).isShowing) {
                LoginCounterActivity.setDialogVisible(activity, visible = true)
                LoginCounterActivity.getDialog(activity).show()
            }
        }
    } else {
        // A fast-login counter of 2 skips the timestamp and success event.
        if (UserStore.getFastLoginCounter() != 2) {
            Hawk.put("loginCounterTime", System.currentTimeMillis())
            EventBus.getDefault().post(CounterLoginSuccessEvent())
        }
        UserStore.setFingerWrongCount(5)
        // After a 401 or 402 redirect, all screens except MainActivity are closed instead of just
        // this one.
        if (LoginCounterActivity.getBackCode(activity) != 401 && LoginCounterActivity.getBackCode(activity) != 402) {
            activity.finish()
        } else {
            ActivityStack.finishAllExcept(MainActivity::class.java)
        }
    }
}
