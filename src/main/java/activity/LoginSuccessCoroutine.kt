/*
 * After a successful login, stores the returned user info and the entered mobile number, finishes
 * the loading view and starts a full-screen circle animation. The companion function sizes and
 * places the circle view over the button and attaches it to the window's decor view. It then picks
 * the animation target from the activity's code.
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

class LoginSuccessCoroutine(private val result: HttpResult<LoginBean>,
                            private val activity: LoginActivity,
                            private val animType: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data: LoginBean? = result.data
        UserStore.setUserBean(data?.userinfo)
        Hawk.put("loginMobile", activity.binding.phoneInput.mobile)
        // Submit stays disabled here, unlike the error path, which re-enables it.
        activity.binding.submitText.isEnabled = false
        activity.binding.loadingView.finishLoading(true)
        showLoginAnimation(activity,animType)
    }

    companion object {
        private fun showLoginAnimation(activity: LoginActivity, i: Int) {
            //登录成功后从登录按钮位置展开全屏动画
            activity.skinCircleView.setRadius(activity.binding.loadingView.measuredHeight / 2)
            activity.skinCircleView.setColorBg(ToastUtils.getColor(activity, R.color.V3))
            val location1 = IntArray(2)
            activity.binding.loadingView.getLocationOnScreen(location1)
            activity.skinCircleView.setXY(location1[0] + activity.binding.loadingView.measuredWidth / 2, location1[1])
            val contentView1 = activity.window.decorView as ViewGroup
            val layoutParams1 = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // addView fails for a view that already has a parent, so removing it from the decor
            // view first lets a later call add it again.
            contentView1.removeView(activity.skinCircleView)
            contentView1.addView(activity.skinCircleView, layoutParams1)
            // These are the same values LoginRequestCoroutine puts in the "code" extra, and they
            // route the animation to MainActivity with a bundle.
            if (activity.code == 401 || activity.code == 402) {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                bundle.putBoolean("isSkip", true)
                activity.skinCircleView.startShowAni(activity, MainActivity::class.java, bundle, i)
            } else {
                activity.skinCircleView.startShowAni(activity, i)
            }
        }
    }
}
