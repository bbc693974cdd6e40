package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.CircleProgressBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class UploadPopWindow(mContext: Context) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {
    val hostContext = mContext
    private val binding by lazy { createBinding() }
    /**
     * 0 means progress, 1 idle, 2 retry; each show method skips rebuilding the labels when already
     * in its state.
     */
    private var state = 0

    init {
        this.setContentView(this.binding.root)
        this.setPopupGravity(17)
        this.setOverlayMask(true)
        this.binding.titleText.setOnClickListener(this)
    }
    
    private fun createBinding(): CircleProgressBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(this.hostContext),
            R.layout.pop_upload,
            null,
            false
        )
    }
    
    fun showRetry() {
        if (this.state == 2) return
        this.state = 2
        this.binding.subLabelText.text = ToastUtils.getString(this.context, R.string.upload_retry_title)
        this.binding.labelText.text = ToastUtils.getString(this.context, R.string.upload_retry_message)
        this.binding.frameLayout.visibility = View.GONE
        this.binding.titleText.text = ToastUtils.getString(this.context, R.string.upload_retry_button)
        this.binding.titleText.visibility = View.VISIBLE
    }

    fun showIdle() {
        if (this.state == 1) return
        this.state = 1
        this.binding.subLabelText.text = ToastUtils.getString(this.context, R.string.upload_idle_title)
        this.binding.labelText.text = ToastUtils.getString(this.context, R.string.upload_idle_message)
        this.binding.frameLayout.visibility = View.GONE
        this.binding.titleText.text = ToastUtils.getString(this.context, R.string.upload_idle_button)
        this.binding.titleText.visibility = View.VISIBLE
    }

    /**
     * The percent text is built directly instead of from a resource, so the lint warning is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    fun showProgress(progress: Int) {
        this.binding.progressView.progress = progress
        this.binding.valueText.text = "$progress%"
        // Because state starts at 0, the first showProgress call does not set the progress labels
        // unless another state was shown first.
        if (this.state == 0) return
        this.state = 0
        this.binding.subLabelText.text = ToastUtils.getString(this.context, R.string.upload_progress_title)
        this.binding.labelText.text = ToastUtils.getString(this.context, R.string.upload_progress_message)
        this.binding.frameLayout.visibility = View.VISIBLE
        this.binding.titleText.visibility = View.GONE
    }
    
    /**
     * Only the action button dismisses; retry and idle have no callback here, so closing is the
     * only action.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.z2) {
            this.dismiss()
        }
    }
}
