/*
 * Lets the user pick the app language: automatic, Chinese, English or the TC variant. initView
 * marks the current choice with one of four check icons. onClick ignores a tap on the choice that
 * is already active, and applyLanguage saves the new language and auto flag in LanguageStore. Each
 * change then restarts MainActivity in a cleared task and closes this screen.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.LanguageStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.NavigationBarBinding
import utils.LanguageType
import utils.ToastUtils

class LanguageActivity(private val layoutRes: Int = R.layout.navigation_bar) :
    BaseActivity<NavigationBarBinding>(), View.OnClickListener {

    /**
     * Icon mapping: auto marks iconFour, TC marks iconTwo, English marks iconOne, and any other
     * language, Chinese included, marks iconThree. The icons change just before openMainActivity
     * finishes the screen.
     */
    private fun applyLanguage(language: String, isAuto: Boolean) {
        LanguageStore.setLanguage(language)
        LanguageStore.setAutoLanguage(isAuto)
        if (isAuto) {
            bindingView.iconFour.setImageResource(R.drawable.ic_language_checked)
            bindingView.iconThree.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconOne.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconTwo.setImageResource(R.drawable.ic_language_unchecked)
        } else if (language == LanguageType.TC.resolveLanguage()) {
            bindingView.iconFour.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconThree.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconOne.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconTwo.setImageResource(R.drawable.ic_language_checked)
        } else if (language == LanguageType.ENGLISH.resolveLanguage()) {
            bindingView.iconFour.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconThree.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconOne.setImageResource(R.drawable.ic_language_checked)
            bindingView.iconTwo.setImageResource(R.drawable.ic_language_unchecked)
        } else {
            bindingView.iconFour.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconThree.setImageResource(R.drawable.ic_language_checked)
            bindingView.iconOne.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconTwo.setImageResource(R.drawable.ic_language_unchecked)
        }
        openMainActivity()
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK removes the existing activities, so the back stack
            // holds only the new MainActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("type", 0)
            putExtra("isSkip", true)
        }
        startActivity(intent)
        // The navigation bar colour is set on this window right before it is finished.
        window.setNavigationBarColor(ToastUtils.getColorSafe(this, R.color.nav_bar_background))
        finish()
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(bundle: Bundle?) {
        bindingView.containerFour.setOnClickListener(this)
        bindingView.containerThree.setOnClickListener(this)
        bindingView.containerOne.setOnClickListener(this)
        bindingView.containerTwo.setOnClickListener(this)
        // Same mapping as applyLanguage, except that only the Chinese value marks iconThree. A
        // stored language matching none of the three leaves the icons as the layout defines them.
        if (LanguageStore.isAutoLanguage()) {
            bindingView.iconFour.setImageResource(R.drawable.ic_language_checked)
            bindingView.iconThree.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconOne.setImageResource(R.drawable.ic_language_unchecked)
            bindingView.iconTwo.setImageResource(R.drawable.ic_language_unchecked)
        } else {
            val language = LanguageStore.getLanguage()
            if (language == LanguageType.CHINESE.resolveLanguage()) {
                bindingView.iconFour.setImageResource(R.drawable.ic_language_unchecked)
                bindingView.iconThree.setImageResource(R.drawable.ic_language_checked)
                bindingView.iconOne.setImageResource(R.drawable.ic_language_unchecked)
                bindingView.iconTwo.setImageResource(R.drawable.ic_language_unchecked)
            } else if (language == LanguageType.ENGLISH.resolveLanguage()) {
                bindingView.iconFour.setImageResource(R.drawable.ic_language_unchecked)
                bindingView.iconThree.setImageResource(R.drawable.ic_language_unchecked)
                bindingView.iconOne.setImageResource(R.drawable.ic_language_checked)
                bindingView.iconTwo.setImageResource(R.drawable.ic_language_unchecked)
            } else if (language == LanguageType.TC.resolveLanguage()) {
                bindingView.iconFour.setImageResource(R.drawable.ic_language_unchecked)
                bindingView.iconThree.setImageResource(R.drawable.ic_language_unchecked)
                bindingView.iconOne.setImageResource(R.drawable.ic_language_unchecked)
                bindingView.iconTwo.setImageResource(R.drawable.ic_language_checked)
            }
        }
    }

    /**
     * Nothing to load; the screen works only from LanguageStore.
     */
    override fun initData() {}

    /**
     * State 1 hides the offline tip in the title bar; any other state shows it.
     */
    override fun network(state: Int) {
        if (state == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Auto mode stores the DEFAULT language with the auto flag set. Tapping it while
            // already in auto mode does nothing.
            R.id.lr -> {
                if (!LanguageStore.isAutoLanguage()) {
                    applyLanguage(LanguageType.DEFAULT.resolveLanguage(), true)
                }
            }

            R.id.t9 -> {
                // A fixed language is applied when auto mode is on or a different language is
                // stored. Leaving auto mode for the language that is already stored still counts
                // as a change and restarts the app.
                if (LanguageStore.isAutoLanguage() || LanguageStore.getLanguage() != LanguageType.CHINESE.resolveLanguage()) {
                    applyLanguage(LanguageType.CHINESE.resolveLanguage(), false)
                }
            }

            R.id.s5 -> {
                if (LanguageStore.isAutoLanguage() || LanguageStore.getLanguage() != LanguageType.ENGLISH.resolveLanguage()) {
                    applyLanguage(LanguageType.ENGLISH.resolveLanguage(), false)
                }
            }

            R.id.I6 -> {
                if (LanguageStore.isAutoLanguage() || LanguageStore.getLanguage() != LanguageType.TC.resolveLanguage()) {
                    applyLanguage(LanguageType.TC.resolveLanguage(), false)
                }
            }

            else -> {}
        }
    }
}
