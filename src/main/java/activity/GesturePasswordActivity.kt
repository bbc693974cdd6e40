package activity

import android.os.Bundle
import android.view.View
import app.UserStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.PatternLockBinding
import com.github.ihsg.patternlocker.OnPatternChangedListener
import com.github.ihsg.patternlocker.PatternLockerView
import utils.JsonUtils
import utils.Md5Utils
import utils.ToastUtils
import utils.ToastUtils2

/**
 * Gesture (pattern) password for the trade login. Extra "type" 1 sets a new gesture, drawn twice;
 * type 2 changes it: the stored gesture must be drawn first, with the remaining wrong attempts
 * counted down in UserStore.getFingerWrongCount(). The gesture is kept as the MD5 of its cell list in
 * JSON, as LoginCounterView checks it; saving it makes the gesture the counter login type (2).
 */
class GesturePasswordActivity : BaseActivity<PatternLockBinding>(), OnPatternChangedListener, View.OnClickListener {

    /** False while a type-2 change still waits for the current gesture. */
    private var verified = true
    /** The first drawing of the new gesture, empty until drawn. */
    private var firstHit = ""

    override fun getLayoutRes(): Int = R.layout.pattern_lock

    override fun initView(savedInstanceState: Bundle?) {
        verified = intentExtras.getInt("type", 1) != 2
        bindingView.lockerView.setOnPatternChangedListener(this)
        // Oo redraws from the start.
        bindingView.actionText.setOnClickListener(this)
        showHint(R.string.t9, false)
    }

    override fun initData() {}

    override fun network(status: Int) {
        if (status == 1) bindingView.baseBar.hideTip() else bindingView.baseBar.showTip()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.Oo) {
            firstHit = ""
            bindingView.indicatorView.updateState(emptyList(), false)
            showHint(R.string.t9, false)
        }
    }

    override fun onStart(view: PatternLockerView) {}

    override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}

    override fun onClear(view: PatternLockerView) {}

    override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        // A pattern needs at least four points.
        if (hitIndexList.size < 4) {
            fail(view, R.string.Xy)
            return
        }
        val hash = Md5Utils.md5(JsonUtils.gson.toJson(hitIndexList))
        when {
            !verified -> checkCurrent(view, hash)
            firstHit.isEmpty() -> {
                firstHit = hash
                bindingView.indicatorView.updateState(hitIndexList, false)
                view.clearHitState()
                showHint(R.string.gesture_draw_again, false)
            }
            firstHit != hash -> {
                firstHit = ""
                bindingView.indicatorView.updateState(emptyList(), false)
                fail(view, R.string.gesture_mismatch)
            }
            else -> {
                UserStore.setFingerPassword(hash)
                UserStore.setFingerWrongCount(5)
                UserStore.setLoginCounterType(2)
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.ac))
                finish()
            }
        }
    }

    /** Type 2: the stored gesture opens the change; each miss costs one of the remaining tries. */
    private fun checkCurrent(view: PatternLockerView, hash: String) {
        if (UserStore.getFingerWrongCount() <= 0) {
            fail(view, R.string.Mt)
            return
        }
        if (hash == UserStore.getFingerPassword()) {
            verified = true
            UserStore.setFingerWrongCount(5)
            view.clearHitState()
            showHint(R.string.t9, false)
            return
        }
        val left = UserStore.getFingerWrongCount() - 1
        UserStore.setFingerWrongCount(left)
        view.updateState(true)
        if (left > 0) {
            bindingView.hintText.text = ToastUtils.getString(this, R.string.Ud, left)
            bindingView.hintText.setTextColor(ToastUtils.getColor(this, R.color.q9))
        } else {
            showHint(R.string.Mt, true)
        }
    }

    private fun fail(view: PatternLockerView, text: Int) {
        view.updateState(true)
        showHint(text, true)
    }

    private fun showHint(text: Int, error: Boolean) {
        bindingView.hintText.text = ToastUtils.getString(this, text)
        bindingView.hintText.setTextColor(ToastUtils.getColor(this, if (error) R.color.q9 else R.color.V3))
    }
}
