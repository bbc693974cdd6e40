package bean

/**
 * @des 业务区分的货币
 */

data class Businesses(
    val currency: List<ConfigItemBean<String>>?
)
