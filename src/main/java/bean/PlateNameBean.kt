package bean

/**
 * 板块名称数据类
 */
data class PlateNameBean(
    val name: String?,
    val gain: Double?,
    val key: String?,
    val leadUp: LeadUp?,
)
