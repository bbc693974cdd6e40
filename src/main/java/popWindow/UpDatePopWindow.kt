/*
 * Shows a centered update notice with release text and a version, and opens the update link on
 * tap. bindUpdateInfo stores the UpDataVBean, fills the text and switches between two modes. In
 * forced mode back press, outside taps and the close icon are all disabled; the other mode allows
 * dismissal. openLink reads the stored info, so bindUpdateInfo should run before the link can be
 * tapped.
 */
package popWindow

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import bean.UpDataVBean
import com.dratebex.R
import com.dratebex.databinding.ImageTextBinding2
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils
import utils.ToastUtils2

class UpDatePopWindow(
    mContext: Context
) : BasePopupWindow(mContext, -2, -2) {
    private val hostContext = mContext
    private val binding by lazy { createBinding() }
    private var updateInfo: UpDataVBean? = null

    init {
        this.setContentView(this.binding.root)
        this.setPopupGravity(17)
        this.setOverlayMask(true)
        this.setBackgroundColor(ToastUtils.getColorCompat(this.context, R.color.popup_dim_background))
        this.binding.iconImage.setOnClickListener { view -> closeWindow(this, view) }
        this.binding.titleText.setOnClickListener { view -> openLink(this, view) }
    }
    
    private fun closeWindow(window: UpDatePopWindow, view: View) {
        window.dismiss()
    }
    
    private fun openLink(window: UpDatePopWindow, view: View) {
        // A missing bean or link becomes "", and the blank check returns without doing anything.
        val link = window.updateInfo?.link ?: ""
        if (link.isBlank()) return
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
            window.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.showToast(ToastUtils.getString(window.context, R.string.open_link_failed))
        }
    }
    
    private fun createBinding(): ImageTextBinding2 {
        return DataBindingUtil.inflate(LayoutInflater.from(this.hostContext), R.layout.pop_update, null, false)
    }
    
    fun bindUpdateInfo(info: UpDataVBean?) {
        this.updateInfo = info
        // Turns literal backslash-n pairs in the text into real line breaks; a null bean or
        // content gives empty text.
        this.binding.subtitleText.text = info?.content?.replace("\\n", "\n") ?: ""
        this.binding.detailText.text = info?.version ?: ""
        // A forced update cannot be dismissed
        if (info?.enforce == true) {
            this.setBackPressEnable(false)
            this.setOutSideDismiss(false)
            this.binding.iconImage.visibility = View.GONE
        } else {
            // Both modes set all three properties, so reusing the window after a forced update
            // restores dismissal.
            this.setBackPressEnable(true)
            this.setOutSideDismiss(true)
            this.binding.iconImage.visibility = View.VISIBLE
        }
    }
}
