/*
 * Ends a counter login on the given activity by hiding its progress dialog, then recording the
 * login time and posting a success event unless the fast-login counter setting is 2, then closing
 * screens.
 */
package activity

import app.UserStore

import com.orhanobut.hawk.Hawk

import event.CounterLoginSuccessEvent

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

import utils.ActivityStack

internal class LoginCounterFinish(
    private val that: LoginCounterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        that.dismissProgressDialog()
        if (UserStore.getFastLoginCounter() != 2) {
            Hawk.put("loginCounterTime", System.currentTimeMillis())
            //柜台登录成功的事件
            EventBus.getDefault().post(CounterLoginSuccessEvent())
        }
        // For a backCode of 401 or 402, all activities except MainActivity are finished; any other
        // value finishes only this screen.
        if (that.backCode == 401
            || that.backCode == 402
        ) {
            ActivityStack.finishAllExcept(MainActivity::class.java)
        } else {
            that.finish()
        }
    }
}
