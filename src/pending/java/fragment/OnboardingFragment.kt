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
        ViewCompat.g((bindView as ImageTextGridBinding).secondIcon).r(500).s(LinearInterpolator()).A(0f).b(1f).t(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepTwo(this@OnboardingFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).F().x()
    }

    private fun fadeInText(textView: TextView) {
        ViewCompat.g(textView).r(600).s(LinearInterpolator()).b(1f).t(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
            }

            override fun onAnimationEnd(view: View) {
            }

            override fun onAnimationCancel(view: View) {
            }
        }).F().x()
    }

    /**
     * Chain used by initData: fourthIcon, then thirdIcon, then firstIcon. Each next step starts
     * only in onAnimationEnd, so a cancel leaves the later icons unanimated.
     */
    private fun animateSecond() {
        ViewCompat.g((bindView as ImageTextGridBinding).fourthIcon).r(500).s(LinearInterpolator()).A(0f).b(1f).t(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepThree(this@OnboardingFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).F().x()
    }

    private fun animateThird() {
        ViewCompat.g((bindView as ImageTextGridBinding).thirdIcon).r(500).s(LinearInterpolator()).A(0f).b(1f).t(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepFour(this@OnboardingFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).F().x()
    }

    /**
     * End of the chain; its empty callbacks start nothing further.
     */
    private fun animateFourth() {
        ViewCompat.g((bindView as ImageTextGridBinding).firstIcon).r(500).s(LinearInterpolator()).A(0f).b(1f).t(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
            }

            override fun onAnimationEnd(view: View) {
            }

            override fun onAnimationCancel(view: View) {
            }
        }).F().x()
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
    }

    override fun initData() {
        // Starts at animateSecond, so the chain begins with fourthIcon. The two text fades are
        // started right after it and run alongside the icons.
        animateSecond()
        fadeInText((bindView as ImageTextGridBinding).tv)
        fadeInText((bindView as ImageTextGridBinding).tv1)
    }

    override fun network(netType: Int) {

    }
}
