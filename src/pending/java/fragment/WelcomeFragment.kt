package fragment

import activity.MainActivity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import app.AppConfigStore
import app.LanguageStore
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.ImageTextItemBinding2
import com.orhanobut.hawk.Hawk
import utils.ToastUtils

//引导页
class WelcomeFragment(@LayoutRes private val layoutRes: Int = R.layout.a2) :
    BaseFragment<ImageTextItemBinding2>() {

    companion object {
        private fun startStepTwo(welcomeFragment: WelcomeFragment) = welcomeFragment.animateSecond()

        private fun startStepThree(welcomeFragment: WelcomeFragment) = welcomeFragment.animateThird()

        /**
         * The parameter is unused; the handler only needs the fragment for storing the key,
         * navigating and finishing.
         */
        private fun onConfirmClicked(welcomeFragment: WelcomeFragment, it: View) {
            // Stored before leaving, under the key "isGuide", so the value is already written when
            // MainActivity starts.
            Hawk.put("isGuide", true)
            welcomeFragment.startActivity(MainActivity::class.java)
            // Closes the host activity so Back cannot return to this page. If the fragment is
            // already detached, activity is null and nothing is finished.
            welcomeFragment.activity?.finish()
        }
    }

    /**
     * Starts one of the text, hint or button fades; all three are started together from initData
     * and do not wait for the icon chain.
     */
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
     * First link of a chain: arrowIcon, then iconThree, then iconOne. Each step starts only from
     * the previous one's onAnimationEnd, so a cancel stops the remaining steps.
     */
    private fun animateFirst() {
        ViewCompat.animate((bindView as ImageTextItemBinding2).arrowIcon).setDuration(500).setInterpolator(LinearInterpolator()).translationY(0f).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepTwo(this@WelcomeFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).withLayer().start()
    }

    private fun animateSecond() {
        ViewCompat.animate((bindView as ImageTextItemBinding2).iconThree).setDuration(500).setInterpolator(LinearInterpolator()).translationY(0f).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationEnd(view: View) {
                startStepThree(this@WelcomeFragment)
            }

            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }
        }).withLayer().start()
    }

    /**
     * Last link of the chain; its callbacks are empty, so nothing follows it.
     */
    private fun animateThird() {
        ViewCompat.animate((bindView as ImageTextItemBinding2).iconOne).setDuration(500).setInterpolator(LinearInterpolator()).translationY(0f).alpha(1f).setListener(object : ViewPropertyAnimatorListener {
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
        when {
            // All three markets share one dedicated string instead of a joined list.
            AppConfigStore.hasUsMarket() && AppConfigStore.hasHkMarket() && AppConfigStore.hasCnMarket() -> {
                (bindView as ImageTextItemBinding2).subtitleText.text = ToastUtils.getString(mContext, R.string.D6)
            }
            else -> {
                val medium = "en" == LanguageStore.getLanguage()
                // English joins names with a comma; every other language uses the enumeration
                // mark.
                val str=if (medium) "," else "、"
                val stringBuffer = StringBuffer()
                if (AppConfigStore.hasHkMarket()){
                    // The separator is added only when something is already in the buffer, so
                    // there is no leading separator. Example: HK and CN in English gives "HK
                    // name,CN name".
                    stringBuffer.append(if (stringBuffer.isNotBlank())str else "")
                    stringBuffer.append(ToastUtils.getString(mContext, R.string.q8))
                }
                if (AppConfigStore.hasUsMarket()){
                    stringBuffer.append(if (stringBuffer.isNotBlank())str else "")
                    stringBuffer.append(ToastUtils.getString(mContext, R.string.Ip))
                }
                // Names are always joined in the order HK, US, CN, whatever the order they were
                // enabled in. If no market is set, an empty buffer is formatted into the string.
                if (AppConfigStore.hasCnMarket()){
                    stringBuffer.append(if (stringBuffer.isNotBlank())str else "")
                    stringBuffer.append(ToastUtils.getString(mContext, R.string.d9))
                }
                (bindView as ImageTextItemBinding2).subtitleText.text = ToastUtils.getFormattedString(mContext, R.string.E6, stringBuffer)
            }
        }
        (bindView as ImageTextItemBinding2).valueText.setOnClickListener { onConfirmClicked(this@WelcomeFragment, it) }
    }

    override fun initData() {
        // The icon chain and the three fades start in the same call, so they run at the same time.
        animateFirst()
        fadeInText((bindView as ImageTextItemBinding2).titleText)
        fadeInText((bindView as ImageTextItemBinding2).subtitleText)
        fadeInText((bindView as ImageTextItemBinding2).valueText)
    }

    override fun network(netType: Int) {

    }
}
