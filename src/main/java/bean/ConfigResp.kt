/*
 * Holds a language string and two integer settings, bg and upDownType.
 */
package bean

class ConfigResp(
    val lang: String,
    val bg: Int,
    val upDownType: Int
)
