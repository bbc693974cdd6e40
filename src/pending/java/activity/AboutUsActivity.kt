package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.UpDataVBean
import com.dratebex.R
import com.dratebex.databinding.AboutUsBinding
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.UpDatePopWindow
import utils.DeviceInfo
import utils.LogUtils
import utils.ToastUtils
import views.AllDialog

/**
 * Layout is fixed by the default argument; getLayoutRes returns it so the base class can inflate
 * the matching binding.
 */
class AboutUsActivity(private val layoutResId: Int = R.layout.about_us) :
    BaseActivity<AboutUsBinding>() ,View.OnClickListener,AllDialog.ViewClickListener{

    /**
     * Lazy so one popup instance is reused across checks and onResume, letting isShowing prevent a
     * second window.
     */
    private  val popWindow by lazy {
        UpDatePopWindow(this)
    }
    /**
     * Holds the last successful update response; stays null until a check returns code 1, which
     * keeps onResume from forcing a popup.
     */
    private var upDateInfo:UpDataVBean?=null

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        bindingView.tvVersionNumber.text =
            "${ToastUtils.getString(this, R.string.vensionNum)}  ${DeviceInfo.getVersionName()}"

        bindingView.clyLocService.setOnClickListener(this)
        bindingView.clyPrivacyPolicy.setOnClickListener(this)
        bindingView.clySusManual.setOnClickListener(this)

        bindingView.clyProtocolSummary.setOnClickListener(this)
        bindingView.clyCheckUpdate.setOnClickListener(this)
        bindingView.clyLog.setOnClickListener(this)




    }

    /**
     * Any value other than 1 is treated as offline and shows the tip.
     */
    override fun network(isInternet:Int){
        if(isInternet==1){
            bindingView.towIconLayout.hideTip()
        }else{
            bindingView.towIconLayout.showTip()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sc ->{
                val mBundle = Bundle()
                mBundle.putString("url",
                    "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/explain?pageId=7"
                )
                baseStartActivity(WebViewActivity::class.java,mBundle,false)
            }
            R.id.M6 -> {
                val mBundle = Bundle()
                mBundle.putString("url",
                    "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/explain?pageId=9"
                )
                baseStartActivity(WebViewActivity::class.java,mBundle,false)
            }
            R.id.z4 ->{
                val mBundle = Bundle()
                mBundle.putString("url",
                    "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/explain?pageId=10"
                )
                baseStartActivity(WebViewActivity::class.java,mBundle,false)
            }
            // This page id is far longer than the others; it is passed as text inside the URL, so
            // no numeric limit applies.
            R.id.aq ->{
                val mBundle = Bundle()
                mBundle.putString("url",
                    "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/explain?pageId=486852271226662913"
                )
                baseStartActivity(WebViewActivity::class.java,mBundle,false)
            }
            R.id.Z8->{
                checkUpdate()
            }
            R.id.th->{
                // The log screen requires a session; otherwise the user is sent to login first.
                if(isLogin()){
                    baseStartActivity(LogActivity::class.java,false)
                }else{
                    baseStartActivity(LoginActivity::class.java,false)
                }
            }


        }
    }

    override fun initData() {}


    override fun getLayoutRes(): Int {
        return layoutResId
    }

    override fun onResume() {
        super.onResume()
        // 每次返回/重新进入页面时，都检测是否需要强制弹窗
        if (upDateInfo!=null && ToastUtils.hasNewVersion(upDateInfo!!.version, DeviceInfo.getVersionName()) && upDateInfo!!.enforce) {
            // Guards against stacking a second popup when resuming while it is already visible.
            if (!popWindow.isShowing()) {
                popWindow.showPopupWindow()
            }
        }
    }

    private fun checkUpdate(){
        // Every branch below dismisses this dialog, including a non-1 result code, so it never
        // stays on screen.
        showProgressDialog()
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            // The request runs on IO with this activity passed twice to FetchUpdateInfo; the
            // params map is sent empty.
            val result = withContext(
                Dispatchers.IO,
                FetchUpdateInfo(
                    this@AboutUsActivity,
                    this@AboutUsActivity,
                    params
                )
            )
            // Only code 1 counts as success; other codes just close the progress dialog.
            if (result.code == 1) {
                upDateInfo = result.data
                //检测版本更新
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    // A null data or version compares as an empty string.
                    if (ToastUtils.hasNewVersion(
                            result.data?.version ?: "",
                            DeviceInfo.getVersionName()
                        )
                    ) {
                        LogUtils.log("have a new version")
                        // Bind before showing so the popup displays this response rather than a
                        // previous one.
                        popWindow.bindUpdateInfo(result.data)
                        if (!popWindow.isShowing()) {
                            popWindow.showPopupWindow()
                        }
                    } else {
                        ToastUtils.showToast(
                            ToastUtils.getString(this@AboutUsActivity, R.string.latest_version)
                        )
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }


}
