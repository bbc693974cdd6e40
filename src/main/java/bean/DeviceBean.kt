/*
 * Immutable record of one user's device, with its last login time, IP address and region.
 */
package bean

data class DeviceBean(
    val createTime: Long,
    val device: String?,
    val deviceId: String?,
    val deviceModel: String?,
    val deviceName: String?,
    val deviceSystem: String?,
    val id: Int,
    val lastLoginIp: String?,
    val lastLoginRegion: String?,
    val lastLoginTime: Long,
    val userId: Int
)
