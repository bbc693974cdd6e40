/*
 * Lets the user edit a nickname prefilled from the "present" extra, checks it on the device and
 * sends it as the "nickname" entry of an updateProfile request. onClick does the checks, and an
 * unchanged value simply closes the screen. submitNickname runs requestNickname on the IO
 * dispatcher, which turns thrown errors into a result and reacts to failure codes with toasts,
 * logs or a login screen. Only code 1 hands the new text back to the caller and finishes.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import com.dratebex.R
import com.dratebex.databinding.InputBinding
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.TextUtils2
import utils.ToastUtils

class NickNameActivity(private val layoutRes: Int = R.layout.activity_nick_name) : BaseActivity<InputBinding>(), View.OnClickListener {
    override fun getLayoutRes(): Int = layoutRes
    /**
     * Nickname passed in by the caller, or empty when the extra is absent; onClick compares the
     * edited text against it to detect no change.
     */
    private var present: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        present = intentExtras.getString("present").orEmpty()
        bindingView.viewTip.rightTitle.setOnClickListener(this)
        bindingView.etMsg.setText(present)
        // Puts the cursor after the last character, e.g. "Amy" gives selection 3.
        bindingView.etMsg.setSelection(present.length)
    }

    override fun initData() {
    }

    override fun network(netWorkType: Int) {
        // Only type 1 hides the tip; every other value shows it.
        if (netWorkType == 1) {
            bindingView.viewTip.hideTip()

        }else{
            bindingView.viewTip.showTip()
        }

    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.ng -> {

                val nickName = bindingView.etMsg.getText().toString()

                // Unchanged text skips all checks and the request, finishing without setting a
                // result.
                if (present != nickName){

                    // The special-character check runs first, so such input is rejected before the
                    // empty and length checks.
                    if (TextUtils2.hasSpecialChar(nickName)){
                        ToastUtils.showToast(ToastUtils.getResString(this, R.string.nickname_special_char))
                        return
                    }


                    if (bindingView.etMsg.getText().toString().isEmpty()) {
                        ToastUtils.showToast(ToastUtils.getResString(this, R.string.nickname_empty))
                    } else if (bindingView.etMsg.getText().toString().length > 10) {
                        ToastUtils.showToast(ToastUtils.getResString(this, R.string.nickname_too_long))
                    } else {
                        val map = HashMap<String, Any?>()
                        map.put("nickname", nickName)
                        submitNickname(map)
                    }
                }else{
                    finish()
                }
            }
        }
    }



    private fun submitNickname(map: Map<String, Any?>) {

        lifecycleScope.launch {

            // The request runs off the main thread, and the coroutine waits for its result before
            // checking the code.
            val result: HttpResult<Any?> = withContext(Dispatchers.IO) {
                requestNickname(map)
            }

            // Other codes leave the screen open, since requestNickname has already reacted to
            // them.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val intent = Intent()
                    // Re-reads the field at success time and returns it under the same "present"
                    // key that initView reads.
                    intent.putExtra("present", bindingView.etMsg.getText().toString())
                    setResult(400, intent)
                    finish()

                }
            }
        }
    }

    private suspend fun requestNickname(
        map: Map<String, Any?>
    ): HttpResult<Any?> {

        var result: HttpResult<Any?>
        try {
            result = ApiServiceFactory.getServiceWithCredentials(
                this@NickNameActivity,
                true
            ).updateProfile(map)
        } catch (t: Throwable) {
            // Thrown errors become an HttpResult, so the code chain below treats network failures
            // like server replies.
            val errorAt = HttpErrorMapper.fromThrowable<Any?>(this@NickNameActivity, t)
            LogUtils.logTag("ApiCaller", t.message)
            result = errorAt
        }


        // Code 1 returns at once; every other branch falls through to the final return.
        if (result.code == 1) {


            return result
        } else if (result.code == 6) {
            LogUtils.logError("---->数据拉取失败")

        } else if (result.code == 500) {
            // This function runs on the IO dispatcher, so each toast or screen launch switches to
            // Main.
            withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }
        } else if (result.code == 504) {
            LogUtils.logInfo("断网中，没有网络缓存")
        } else if (result.code == 400) {
            withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }
        } else if (result.code == 401) {
            withContext(Dispatchers.Main) {
                // The code is passed on in the extras, and this activity stays open behind the
                // login screen.
                val intent = Intent(this@NickNameActivity, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else if (result.code == 402) {
            withContext(Dispatchers.Main) {
                val intent = Intent(this@NickNameActivity, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else if (result.code == 4000) {
            // Shown only while the stored "networkStatus" is 1, which is also the default when
            // nothing is stored.
            if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(result.msg)
                }
            }
        } else if (result.code == 4001) {
            //网络 超时
            LogUtils.logInfo("网络连接超时或者网络连接不可达")
        } else if (result.code == 4002) {
            //网络 io
            LogUtils.logError("IO异常")
        } else if (result.code == 1010110) {
            // no message shown for this code
        } else if (result.code == 1010109) {
            // no message shown for this code
        } else if (result.code == 1010602) {
            // no message shown for this code
        } else if (null != result.msg) {
            // Fallback for codes not listed above: any non-null message is shown as is.
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(result.msg)
            }
        }
        return result
    }
}
