/*
 * Immutable holder of six nullable header strings, compared by value.
 */
package bean

data class HeadersResp(
    val acceptLanguage: String?,
    val appVersion: String?,
    val deviceId: String?,
    val deviceName: String?,
    val deviceSystem: String?,
    val deviceModel: String?
)
