/*
 * Holds one push setting as an integer status and a nullable type string.
 */
package bean

data class PushSettingBean(
    var status: Int,
    var type: String?
)
