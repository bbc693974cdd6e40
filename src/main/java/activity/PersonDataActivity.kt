/*
 * Lets a logged-in user edit profile data: nickname through a child activity, sex through a popup,
 * and avatar through camera or gallery. Taps on the three items open the nickname screen, the sex
 * popup or the image-source popup, and the popups' buttons come back into the same onClick. A sex
 * choice sends a one-entry map through submitPersonData. Picked media replaces localMediaList and
 * starts uploadMedia. Both requests show a progress dialog, run on the IO dispatcher, then finish
 * on Main. User info reloads on each onResume, and a user who is not logged in is sent to
 * LoginActivity instead.
 */
package activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import bean.LocalMedia
import com.dratebex.R
import com.dratebex.databinding.ThreeSlotBarBinding
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.DefPopWindow
import popWindow.DepositImagePopWindow
import popWindow.SexPopWindow
import utils.LogUtils
import utils.MediaCaptureHelper
import utils.ToastUtils
import views.AllDialog

class PersonDataActivity(
    private val layoutRes: Int = R.layout.x0
) : BaseActivity< ThreeSlotBarBinding>(), View.OnClickListener,
    AllDialog.ViewClickListener,
    MediaCaptureHelper.MediaCaptureCallback {

    /**
     * Assigned in initView; the gallery branch of onClick and the camera permission callback both
     * use it, so they rely on initView having run first.
     */
    private lateinit var mMediaChooser: MediaCaptureHelper
    /**
     * Emptied and refilled by onMediaSelected on each non-empty pick, so it only holds the latest
     * selection.
     */
    internal val localMediaList: MutableList<LocalMedia> by lazy { createMediaList() }
    private val depositImagePopWindow: DepositImagePopWindow by lazy { createDepositImagePopWindow() }
    private val sexPopWindow: SexPopWindow by lazy { createSexPopWindow() }
    private val defPopWindow: DefPopWindow by lazy { createDefPopWindow() }
    internal var nickname: String? = null
    /**
     * Lazy, so onDestroy's dispose call creates it if no permission request ever ran.
     */
    private val disposables: CompositeDisposable by lazy { createDisposables() }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        // The activity is both host and callback, so capture and picker results come back to
        // onMediaSelected and onError.
        mMediaChooser = MediaCaptureHelper(this, this, 1)
        bindingView.nicknameItem.setOnClickListener(this)
        bindingView.sexItem.setOnClickListener(this)
        bindingView.avatarItem.setOnClickListener(this)
    }

    override fun initData() {
    }

    /**
     * An empty list is ignored, so the previous selection stays and nothing uploads; picking 2
     * images clears the list, leaves 2 LocalMedia entries and starts one upload.
     */
    override fun onMediaSelected(uris: List<Uri>, isCamera: Boolean) {
        Log.d("MediaChooser", "选中 ${uris.size} 个, 是否相机拍摄: $isCamera")
        if (uris.isNotEmpty()) {
            val newList = uris.map { LocalMedia(it) }
            localMediaList.clear()
            localMediaList.addAll(newList)
            uploadMedia()
        }
    }

    override fun network(networkType: Int) {
        // Only type 1 counts as connected and hides the tip; any other value shows it.
        if (networkType == 1) {
            if (!isDataInitiated) {
                loadUserInfo()
            }
            bindingView.networkTip.hideTip()
        } else {
            bindingView.networkTip.showTip()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 400 matches the request code used when opening NickNameActivity; resultCode is not
        // checked, and a null data intent leaves the text unchanged.
        if (requestCode == 400 && data != null) {
            val intentString = data.getStringExtra("present")
            bindingView.nicknameText.setText(intentString)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The trim lambda drops every char at or below a space from both ends, so "  Tom " is
            // sent as "Tom" and an all-blank name is sent as "".
            R.id.d -> {
                // 去掉首尾空白后把当前昵称传给昵称页
                val bundle = Bundle()
                bundle.putString(
                    "present",
                    if (!TextUtils.isEmpty(bindingView.nicknameText.text.toString().trim { it <= ' ' }))
                        bindingView.nicknameText.text.toString().trim { it <= ' ' }
                    else ""
                )
                baseStartActivityForResult(NickNameActivity::class.java, bundle, 400)
            }
            // Outside dismissal is turned off, so the popup stays open until a button is tapped;
            // its im and Fm buttons are routed back to this onClick.
            R.id.S -> {
                depositImagePopWindow.apply {
                    setOutSideDismiss(false)
                    getContentView().findViewById<TextView>(R.id.yk)!!
                        .text = ToastUtils.getString(this@PersonDataActivity, R.string.S6)
                    getContentView().findViewById<View>(R.id.im)!!.setOnClickListener(this@PersonDataActivity)
                    getContentView().findViewById<View>(R.id.Fm)!!.setOnClickListener(this@PersonDataActivity)
                    showPopupWindow()
                }
            }
            R.id.Mh -> {
                sexPopWindow.apply {
                    setOutSideDismiss(false)
                    getContentView().findViewById<View>(R.id.Bc)!!
                        .setOnClickListener(this@PersonDataActivity)
                    getContentView().findViewById<View>(R.id.hd)!!
                        .setOnClickListener(this@PersonDataActivity)
                    showPopupWindow()
                }
            }
            // Bc sends sex 1 and hd sends sex 2; the label changes before the server answers and
            // is not reverted when the request fails.
            R.id.Bc -> {
                val map = HashMap<String, Any?>()
                sexPopWindow.dismiss()
                bindingView.sexText.text = ToastUtils.getString(this, R.string.td)
                map["sex"] = 1
                submitPersonData(map)
            }
            R.id.hd -> {
                val map = HashMap<String, Any?>()
                sexPopWindow.dismiss()
                bindingView.sexText.text = ToastUtils.getString(this, R.string.uq)
                map["sex"] = 2
                submitPersonData(map)
            }
            // The camera goes through the permission check first, while the gallery branch below
            // launches the picker directly.
            R.id.im -> {
                depositImagePopWindow.dismiss()
                requestCameraPermission()
            }
            R.id.Fm -> {
                depositImagePopWindow.dismiss()
                mMediaChooser.launchPicker(false, false)
            }
        }
    }

    override fun onError(reason: String) {
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    /** 初始化选择图片弹窗 */
    private fun createDepositImagePopWindow(): DepositImagePopWindow =
        DepositImagePopWindow(this)

    /** 初始化性别选择弹窗 */
    private fun createSexPopWindow(): SexPopWindow =
        SexPopWindow(this)

    /** 初始化信息弹窗 */
    private fun createDefPopWindow(): DefPopWindow =
        DefPopWindow(this).apply {
            // Shown only after the camera permission is denied with "don't ask again"; its button
            // opens this app's system details page so the user can grant the permission there.
            setContentText(ToastUtils.getString(this@PersonDataActivity, R.string.Qg), R.id.yk)
            getContentView().findViewById<View>(R.id.N2)!!.setOnClickListener { view ->
                dismiss()
                val appDetailIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                appDetailIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(appDetailIntent)
            }
        }

    /** 初始化disposable */
    private fun createDisposables(): CompositeDisposable = CompositeDisposable()

    /** 创建存放图片的List */
    private fun createMediaList(): ArrayList<LocalMedia> = ArrayList()

    // 权限申请

    private fun requestCameraPermission() {
        // requestEach emits one Permission per requested name; only CAMERA is asked, so the
        // subscriber runs once per request. A denial that can still be re-asked is only logged.
        val cameraPermission = RxPermissions(this)
            .requestEach("android.permission.CAMERA")
            .subscribe { permission: Permission ->
                when {
                    permission.granted -> {
                        LogUtils.log("-----用户同意了${permission.name}")
                        mMediaChooser.launchCapture(false)
                    }
                    permission.shouldShowRequestPermissionRationale -> LogUtils.log("-----用户拒绝了${permission.name}，没有选中『不再询问』")
                    else -> {
                        LogUtils.log("-----用户拒绝了${permission.name}，而且选中『不再询问』")
                        defPopWindow.showPopupWindow()
                    }
                }
            }
        // Added so that onDestroy disposes the subscription with the activity.
        disposables.add(cameraPermission)
    }

    // 请求个人信息

    private fun loadUserInfo() {
        // When not logged in, no request is made and the user is sent to LoginActivity.
        if (isLogin()) {
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO, FetchUserDataCoroutine(this@PersonDataActivity, this@PersonDataActivity))
                // Only code 1 binds the fetched data; any other code leaves the views as they are.
                if (result.code == 1) {
                    withContext(Dispatchers.Main, BindUserInfoCoroutine(result, this@PersonDataActivity))
                }
            }
        } else {
            baseStartActivity(LoginActivity::class.java, true)
        }
    }

    // 提交个人信息基本数据

    internal fun submitPersonData(map: Map<String, Any?>) {
        // The dialog is dismissed on Main only after the IO call returns.
        showProgressDialog()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, LoadPersonDataCoroutine(this@PersonDataActivity, this@PersonDataActivity, map))
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                if (result.code == 1) {
                    ToastUtils.logInfo(ToastUtils.getString(this@PersonDataActivity, R.string.vr))
                    // Clearing focus on success is the only view change; a failed submit just
                    // closes the dialog.
                    bindingView.nicknameText.clearFocus()
                }
            }
        }
    }

    // 上传所选图片

    private fun uploadMedia() {
        showProgressDialog()
        lifecycleScope.launch {
            // The upload result goes to ApplyUploadedAvatarCoroutine without its code being
            // checked here.
            val result = withContext(Dispatchers.IO, DataFetchCoroutine(this@PersonDataActivity, this@PersonDataActivity))
            withContext(Dispatchers.Main, ApplyUploadedAvatarCoroutine(this@PersonDataActivity, result))
        }
    }
}
