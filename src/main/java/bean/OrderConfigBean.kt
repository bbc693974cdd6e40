/*
 * Holds the allowed price-type list, which stays null when none is given.
 */
package bean

data class OrderConfigBean(
    var allowPriceTypeList: List<PriceTypeBean>? = null
)
