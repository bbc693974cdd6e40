package bean

/**
 * Describes one ad: image, link target, and start and end times.
 */
data class AdBean(
    val endTime: Long,
    val id: Int,
    val image: String?,
    val linkType: Int,
    val linkUrl: String?,
    val startTime: Long
)
