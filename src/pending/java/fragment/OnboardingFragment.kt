package fragment

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.ImageTextGridBinding

//引导页
class OnboardingFragment(@LayoutRes private val layoutRes: Int = R.layout.z2) : BaseFragment<ImageTextGridBinding>() {

    companion object {
        private fun startStepTwo(onBoardingFragment: OnboardingFragment) = onBoardingFragment.animateSecond()

        private fun startStepThree(onBoardingFragment: OnboardingFragment) = onBoardingFragment.animateThird()
        private fun startStepFour(onBoardingFragment: OnboardingFragment) = onBoardingFragment.animateFourth()
    }

    private fun animateFirst() {
        ViewCompat.animate((bindView as ImageTextGridBinding).secondIcon).setDuration(500).setInterpolator(LinearInterpolator()).translationY(0f).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepTwo(this@OnboardingFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).withLayer().start()
    }

    private fun fadeInText(textView: TextView) {
        ViewCompat.animate(textView).setDuration(600).setInterpolator(LinearInterpolator()).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
            }

            override fun onAnimationEnd(view: View) {
            }

            override fun onAnimationCancel(view: View) {
            }
        }).withLayer().start()
    }

    /**
     * Chain used by initData: fourthIcon, then thirdIcon, then firstIcon. Each next step starts
     * only in onAnimationEnd, so a cancel leaves the later icons unanimated.
     */
    private fun animateSecond() {
        ViewCompat.animate((bindView as ImageTextGridBinding).fourthIcon).setDuration(500).setInterpolator(LinearInterpolator()).translationY(0f).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepThree(this@OnboardingFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).withLayer().start()
    }

    private fun animateThird() {
        ViewCompat.animate((bindView as ImageTextGridBinding).thirdIcon).setDuration(500).setInterpolator(LinearInterpolator()).translationY(0f).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepFour(this@OnboardingFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).withLayer().start()
    }

    /**
     * End of the chain; its empty callbacks start nothing further.
     */
    private fun animateFourth() {
        ViewCompat.animate((bindView as ImageTextGridBinding).firstIcon).setDuration(500).setInterpolator(LinearInterpolator()).translationY(0f).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
            }

            override fun onAnimationEnd(view: View) {
            }

            override fun onAnimationCancel(view: View) {
            }
        }).withLayer().start()
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
    }

    override fun initData() {
        // Starts at animateSecond, so the chain begins with fourthIcon. The two text fades are
        // started right after it and run alongside the icons.
        animateSecond()
        fadeInText((bindView as ImageTextGridBinding).firstText)
        fadeInText((bindView as ImageTextGridBinding).secondText)
    }

    override fun network(netType: Int) {

    }
}
