/*
 * Applies a successful login: it saves the user info and entered mobile number, locks the submit
 * button and finishes the loading view, then plays a circle animation over the window. Codes 401
 * or 402 on the activity send that animation on to MainActivity.
 */
package activity

import android.os.Bundle
import android.view.ViewGroup
import app.UserStore
import bean.HttpResult
import bean.LoginBean
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class LoginSuccessHandler(
    private val result: HttpResult<LoginBean>,
    private val loginActivity: LoginActivity,
    private val inVisible: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If data is null, the safe call passes null as the user info.
        val data = result.data
        UserStore.setUserBean(data?.userinfo)  //存储用户信息
        Hawk.put("loginMobile", loginActivity.binding.phoneInput.mobile)
        loginActivity.binding.submitText.isEnabled = false
        loginActivity.binding.loadingView.finishLoading(true)
        playShowAnimation(loginActivity, inVisible = inVisible)
        loginActivity.binding.loadingView.isEnabled = true
    }
}

private fun playShowAnimation(loginActivity: LoginActivity, inVisible: Int) {
    // The radius is half the loading view's measured height, so 120 px gives 60.
    loginActivity.skinCircleView.setRadius(loginActivity.binding.loadingView.measuredHeight / 2)
    loginActivity.skinCircleView.setColorBg(ToastUtils.getResColor(loginActivity, R.color.V3))
    val location = IntArray(2)
    loginActivity.binding.loadingView.getLocationOnScreen(location)
    // The x coordinate is the view's centre on screen, but y is its top edge, not its centre.
    loginActivity.skinCircleView.setXY(location[0] + loginActivity.binding.loadingView.measuredWidth / 2, location[1])
    val decorView = loginActivity.window.decorView
    val viewGroup = decorView as ViewGroup
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // addView throws if the view already has a parent, so any earlier attachment is removed first.
    viewGroup.removeView(loginActivity.skinCircleView)
    viewGroup.addView(loginActivity.skinCircleView, layoutParams)
    // Only this branch passes the type and isSkip extras.
    if (loginActivity.code == 401 || loginActivity.code == 402) {
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putBoolean("isSkip", true)
        loginActivity.skinCircleView.startShowAni(loginActivity, MainActivity::class.java, bundle, inVisible)
    } else {
        loginActivity.skinCircleView.startShowAni(loginActivity, inVisible)
    }
}
