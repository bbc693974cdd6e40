/*
 * Lets the user write a comment on a security and attach up to six images from the camera or
 * gallery. The shared selectedMedia list holds the picked images plus, when fewer than six, one
 * trailing item with no uri that the grid shows as the add cell; the adapter listeners, the media
 * dialog and onMediaSelected all change that list. initView reads the request fields from the
 * intent and wires the grid and text watcher, and initData seeds the add cell. onClick either
 * uploads images first through UploadCoroutine and UploadUrlCoroutine, or calls submitComment
 * directly, which posts a field map on the IO dispatcher and finishes on code 1.
 */
package activity

import adapter.HomeRepairImageAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import bean.LocalMedia
import com.dratebex.R
import com.dratebex.databinding.SearchListBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.DefPopWindow
import utils.LogUtils
import utils.MediaCaptureHelper
import utils.MediaCaptureHelper.MediaCaptureCallback
import utils.MediaFileUtils
import utils.ToastUtils
import utils.ToastUtils2
import views.AllDialog

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * the system to use; the layout id is passed on only through getLayoutRes.
 */
class CommentActivity(private val layoutRes: Int = R.layout.activity_comment) :
    BaseActivity<SearchListBinding>(), View.OnClickListener, MediaCaptureCallback {

    /**
     * Filled in initView from intent extras; a missing extra leaves an empty string, except
     * securityType, which falls back to "1".
     */
    private var symbol = ""
    private var market = ""
    private var securityType = ""

    /**
     * Created in initView with a limit of six; any use before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMediaChooser: MediaCaptureHelper

    // An item without a uri is the "add image" placeholder
    internal val selectedMedia: MutableList<LocalMedia> by lazy { ArrayList() }
    /**
     * Shown only when camera permission is denied with "don't ask again"; its N2 button dismisses
     * the popup and opens this app's system details settings.
     */
    private val popWindow: DefPopWindow by lazy {
        DefPopWindow(this).apply {
            setContentText(ToastUtils.getString(this@CommentActivity, R.string.camera_permission_tip), R.id.yk)
            contentView.findViewById<View>(R.id.N2)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //去系统打开权限设置界面
                    dismiss()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.setData(uri)
                    startActivity(intent)
                }
            })
        }
    }
    /**
     * The delete child click removes the item, then appends an add cell if none is left. Example:
     * six images and no add cell, delete one, five remain with no null uri, so an add cell goes in
     * at index 5.
     */
    private val adapter: HomeRepairImageAdapter by lazy {
        HomeRepairImageAdapter(selectedMedia).apply {
            setOnItemChildClickListener { adapter, view, position ->
                selectedMedia.removeAt(position)
                notifyItemRemoved(position)
                // Despite its name, this is a flag for whether an add cell is still in the list.
                var count = false
                val size = selectedMedia.size
                for (i in 0 until size) {
                    if (selectedMedia[i]?.uri == null) {
                        count = true
                    }
                }

                if (!count) {
                    selectedMedia.add(LocalMedia())
                    notifyItemInserted(selectedMedia.size - 1)
                }
            }
            // Tapping the add cell opens the media dialog; tapping an image only logs.
            setOnItemClickListener { adapter, view, position ->
                if (selectedMedia[position]?.uri == null) {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                } else {
                    LogUtils.log("查看大图？")
                }
            }
        }
    }
    /**
     * Lazy, so viewClickListener, declared further down, is already set when the dialog is first
     * built.
     */
    private val dialog: AllDialog.Builder by lazy {
        AllDialog.newInstance(this, R.style.DialogStyle)
            .setContentView(R.layout.dialog_select_media)
            .addMoreViewClickListener(intArrayOf(R.id.tv_take_photo, R.id.tv_album))
            .setCanceledOnTouchOutside(true)
            .setGravity(Gravity.CENTER)
            .setOnViewClickListener(viewClickListener)
            .build()
    }
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Removes the trailing add cell, appends the new items, trims to six, then restores the add
     * cell if room remains. Example: four images plus add cell, three picked: 4 after removal, 7
     * after addAll, trimmed to 6 with a toast, no add cell. Picking one instead gives 5 plus an
     * add cell.
     */
    override fun onMediaSelected(uris: List<Uri>, isCameraCapture: Boolean) {
        val mediaList: List<LocalMedia> = uris.map { LocalMedia(it) }
        Log.d("MediaChooser", "选中 ${uris.size} 个, 是否相机拍摄: $isCameraCapture")
        if (selectedMedia.isNotEmpty() && selectedMedia[selectedMedia.size - 1].uri == null) {
            selectedMedia.removeAt(selectedMedia.size - 1)
        }
        if (MediaFileUtils.countMediaWithUri(selectedMedia) == 6) return

        selectedMedia.addAll(mediaList)
        if (MediaFileUtils.countMediaWithUri(selectedMedia) > 6) {
            ToastUtils2.showToast(ToastUtils.getString(this, R.string.max_image_tip, 6))
            // Clears the tail in place; index 6 matches the image count because the add cell was
            // removed above.
            selectedMedia.subList(6, selectedMedia.size).clear()
        }

        if (MediaFileUtils.countMediaWithUri(selectedMedia) < 6) {
            selectedMedia.add(LocalMedia())
        }
        if (selectedMedia.isNotEmpty()) {
            bindingView.toolbar.rightTitle.isEnabled = true
        }
        adapter.setList(selectedMedia)
    }

    override fun onError(reason: String) {

    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Starts the grid with only the add cell.
     */
    override fun initData() {
        selectedMedia.clear()
        selectedMedia.add(LocalMedia())
        adapter.setList(selectedMedia)
    }

    override fun initView(savedInstanceState: Bundle?) {
        symbol = intentExtras.getString("symbol") ?: ""
        market = intentExtras.getString("market") ?: ""
        securityType = intentExtras.getString("securityType", "1")

        mMediaChooser = MediaCaptureHelper(this, this, 6)

        // Three-column grid; iv_delete must be registered so its taps reach the adapter's child
        // click listener.
        bindingView.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter.addChildClickViewIds(R.id.iv_delete)
        bindingView.recyclerView.adapter = adapter

        bindingView.toolbar.rightTitle.setOnClickListener(this)

        bindingView.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Only the title colour and the imageView change here; the title stays clickable, so
            // onClick checks for empty text again.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    bindingView.imageView.visibility = View.VISIBLE
                    bindingView.toolbar.rightTitle.setTextColor(
                        ToastUtils.getColor(this@CommentActivity, R.color.text_disabled)
                    )
                } else {
                    bindingView.imageView.visibility = View.GONE
                    bindingView.toolbar.rightTitle.setTextColor(
                        ToastUtils.getColor(this@CommentActivity, R.color.text_enabled)
                    )
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    override fun network(type: Int) {
        // Type 1 hides the toolbar tip; any other value shows it.
        if (type != 1) {
            bindingView.toolbar.showTip()
        } else {
            bindingView.toolbar.hideTip()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Acts only for the ng id. Empty text shows a toast; any attached image means uploading
        // first, otherwise the comment goes out with no images.
        if (v.getId() == R.id.ng) {
            if (TextUtils.isEmpty(bindingView.searchInput.text.toString())) {
                ToastUtils.showToast(ToastUtils.getString(this, R.string.comment_content_empty))
            } else if (MediaFileUtils.countMediaWithUri(selectedMedia) > 0) {
                uploadImages()
            } else {
                submitComment(null)
            }
        }
    }

    private fun requestCameraPermission() {
        // requestEach emits once per permission. Granted starts capture, a plain denial only logs,
        // and a permanent denial shows the settings popup.
        val disposable = RxPermissions(this)
            .requestEach(Manifest.permission.CAMERA)
            .subscribe { permission ->
                if (permission.granted) {
                    LogUtils.log("-----用户同意了" + permission.name)
                    mMediaChooser.launchCapture(false)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    LogUtils.log("-----用户拒绝了" + permission.name + "，没有选中『不再询问』")
                } else {
                    LogUtils.log("-----用户拒绝了" + permission.name + "，而且选中『不再询问』")
                    popWindow.showPopupWindow()
                }
            }
        // Kept so onDestroy can dispose the subscription.
        disposables.add(disposable)
    }

    internal fun submitComment(images: List<String>?) {
        // The text is read on the main thread before the coroutine starts.
        val content = bindingView.searchInput.text.toString()
        showProgressDialog()
        lifecycleScope.launch {
            val map: MutableMap<String, Any?> = HashMap()
            map["symbol"] = symbol
            map["market"] = market
            map["securityType"] = securityType
            map["content"] = content
            // Images are sent as one comma-joined string; the no-image path passes null.
            map["image"] = ToastUtils.joinWithComma(images)
            // CommentFetchCoroutine runs on the IO dispatcher; only a result code of 1 shows the
            // success toast and closes the screen, while any other code only dismisses the
            // progress dialog.
            var result = withContext(
                Dispatchers.IO,
                CommentFetchCoroutine(this@CommentActivity, this@CommentActivity, map)
            )
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    ToastUtils2.showToast(ToastUtils.getString(this@CommentActivity, R.string.comment_success))
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    private fun uploadImages() {
        showProgressDialog()
        lifecycleScope.launch {
            // Upload runs on IO; on code 1 UploadUrlCoroutine handles the result on the main
            // thread, otherwise progress is dismissed and a failure toast shown.
            val result = withContext(Dispatchers.IO, UploadCoroutine(this@CommentActivity, this@CommentActivity))
            if (result.code == 1) {
                withContext(Dispatchers.Main, UploadUrlCoroutine(this@CommentActivity, result))
            } else {
                dismissProgressDialog()
                ToastUtils2.showToast(ToastUtils.getString(this@CommentActivity, R.string.upload_image_failed))
            }
        }
    }

    /**
     * Both options refuse once more than five images are attached, since a capture or pick needs
     * at least one of the six slots free.
     */
    private val viewClickListener = AllDialog.ViewClickListener { v: View ->
        if (v.id == R.id.tv_take_photo) {
            if (MediaFileUtils.countMediaWithUri(selectedMedia) > 5) {
                ToastUtils.showToast(ToastUtils.getString(this@CommentActivity, R.string.max_image_tip))
            } else {
                dialog.dismiss()
                requestCameraPermission()
            }
        } else if (v.id == R.id.tv_album) {
            if (MediaFileUtils.countMediaWithUri(selectedMedia) > 5) {
                ToastUtils.showToast(ToastUtils.getString(this@CommentActivity, R.string.max_image_tip))
            } else {
                dialog.dismiss()
                // The helper was created with a limit of six; this only chooses the gallery path
                // with the flags true and false.
                mMediaChooser.launchPicker(true, false)
            }
        }
    }

    override fun onDestroy() {
        // Disposes the permission subscriptions gathered by requestCameraPermission before the
        // base class tears down.
        disposables.dispose()
        super.onDestroy()
    }

}
