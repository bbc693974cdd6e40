package activity

import bean.HttpResult
import bean.UpDataVBean
import kotlinx.coroutines.CoroutineScope
import razerdp.basepopup.BasePopupWindow
import utils.DeviceInfo
import utils.LogUtils
import utils.ToastUtils

internal class VersionUpdateCheck(
    private val result: HttpResult<UpDataVBean>,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A missing version falls back to an empty string, so the comparison always runs;
     * afterUpdateCheck runs either right away or only once the popup is dismissed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val version = result.data?.version ?: ""
        if (ToastUtils.isNewerVersion(version, DeviceInfo.getVersionName())) {
            LogUtils.info("have a new version")
            activity.updatePopWindow.bindUpdateInfo(result.data)
            activity.updatePopWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // The flag is cleared before afterUpdateCheck so that follow-up work sees the
                    // popup as closed.
                    activity.updatePopupShowing = false
                    activity.checkIpoTime()
                }
            })
            // Shown only when R() is false, which keeps the popup from being opened twice.
            if (!activity.updatePopWindow.isShowing) {
                activity.updatePopWindow.showPopupWindow()
            }
        } else {
            activity.checkIpoTime()
        }
    }
}
