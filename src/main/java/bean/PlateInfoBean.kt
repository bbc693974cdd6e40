/*
 * Holds plate info; unlike PlateBean, every field is non-null, and createTime is a Long.
 */
package bean

data class PlateInfoBean(
    val content: String,
    val createTime: Long,
    val source: String,
    val title: String
)
