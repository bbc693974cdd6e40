/*
 * Shows each logged-in device with its decoded name and, on a second line, either a current-device
 * label with an icon or the last login time, followed by the model.
 */
package adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.TextView
import bean.DeviceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import app.UserStore
import utils.DateUtils
import utils.ToastUtils

/**
 * Logged-in devices; the row matching UserStore.getDeviceToken() is marked as the current one.
 */
class DeviceAdapter(list: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        val nameView = holder.getView<TextView>(R.id.nameView)
        val deviceModelView = holder.getView<TextView>(R.id.deviceModelView)

        // A row counts as the current device when its deviceId equals the stored device token.
        // Only that row gets the name suffix and the start icon.
        if (item.deviceId == UserStore.getDeviceToken()) {
            var deviceName = item.deviceName ?: ""
            // A null or blank name becomes the unknown label before the suffix is appended, so the
            // current device always shows some name.
            if (deviceName.isBlank()) deviceName = ToastUtils.getString(context, R.string.labelUnknown)
            deviceName += ToastUtils.getString(context, R.string.deviceNameSuffix)

            // Uri.decode turns percent-escapes back into characters, so a name stored as
            // "My%20Phone" shows as "My Phone".
            nameView.text = Uri.decode(deviceName)
            deviceModelView.text = ToastUtils.getString(context, R.string.deviceModelLabel) + "  ${item.deviceModel}"
            deviceModelView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.drawableCurrentDevice, 0, 0, 0)

        } else {
            var deviceName = item.deviceName ?: ""
            if (deviceName.isBlank()) deviceName = ToastUtils.getString(context, R.string.labelUnknown)
            nameView.text = Uri.decode(deviceName)
            // lastLoginTime is treated as seconds and multiplied by 1000 for the millisecond-based
            // formatter. The drawable is cleared here because recycled holders may still carry the
            // current-device icon.
            deviceModelView.text =
                DateUtils.formatLocal(item.lastLoginTime * 1000, "yyyy-MM-dd HH:mm") + "  ${item.deviceModel}"
            deviceModelView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

}
