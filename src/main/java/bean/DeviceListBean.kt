/*
 * Wraps a list of device records; the list itself may be null.
 */
package bean

data class DeviceListBean(
    val list: List<DeviceBean>?
)
