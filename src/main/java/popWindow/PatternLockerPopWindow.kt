package popWindow

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import app.UserStore
import com.dratebex.R
import com.github.ihsg.patternlocker.OnPatternChangedListener
import com.github.ihsg.patternlocker.PatternLockerView
import razerdp.basepopup.BasePopupWindow
import utils.JsonUtils
import utils.Md5Utils

/**
 * Bottom sheet that asks for the unlock gesture (layout `pop_pattern_locker`). A pattern of at
 * least four points is checked against the stored hash ([UserStore.getFingerPassword], the MD5
 * of the JSON list of cell indexes): a match closes the sheet and calls
 * [PatternLockCallback.onUnlocked]; a miss uses up one of the tries left
 * ([UserStore.getFingerWrongCount]), and with none left every gesture is refused.
 * [userData] is kept for the caller, to tell why the sheet was opened.
 */
class PatternLockerPopWindow(context: Context) : BasePopupWindow(context), OnPatternChangedListener {

    interface PatternLockCallback {
        fun onUnlocked()
        fun forgetPassword()
    }

    var callback: PatternLockCallback? = null
    var userData: Int = 0

    private val hint: TextView
    private val hintColor: Int

    init {
        setContentView(R.layout.pop_pattern_locker)
        setPopupGravity(Gravity.BOTTOM)
        hint = findViewById(R.id.pattern_hint)
        hintColor = hint.currentTextColor
        findViewById<PatternLockerView>(R.id.pattern_locker).setOnPatternChangedListener(this)
        findViewById<TextView>(R.id.pattern_forget).setOnClickListener { callback?.forgetPassword() }
    }

    fun show() {
        hint.setText(R.string.pattern_unlock_hint)
        hint.setTextColor(hintColor)
        showPopupWindow()
    }

    override fun onStart(view: PatternLockerView) {}

    override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}

    override fun onClear(view: PatternLockerView) {}

    override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        val triesLeft = UserStore.getFingerWrongCount()
        when {
            triesLeft <= 0 -> fail(context.getString(R.string.pattern_locked))
            hitIndexList.size < 4 -> fail(context.getString(R.string.pattern_too_short))
            Md5Utils.md5(JsonUtils.gson.toJson(hitIndexList)) == UserStore.getFingerPassword() -> {
                dismiss()
                callback?.onUnlocked()
            }
            else -> {
                UserStore.setFingerWrongCount(triesLeft - 1)
                fail(if (triesLeft - 1 > 0) context.getString(R.string.pattern_wrong, triesLeft - 1) else context.getString(R.string.pattern_locked))
            }
        }
    }

    private fun fail(message: String) {
        hint.text = message
        hint.setTextColor(Color.RED)
    }
}
