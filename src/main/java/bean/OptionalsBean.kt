/*
 * Extends StockBaseBean with watchlist ordering, warning and display fields, and is Serializable.
 */
package bean

import java.io.Serializable

data class OptionalsBean(
    var name: String? = null,
    var isNotice: Int = 0, //isNotice==1 代表自选
    var sort: Int = 0,
    var putSort: Int = 0,//加自选排序
    var isWarning: Boolean = false,
) : StockBaseBean(), Serializable {
    /**
     * This field and the ones below sit outside the constructor, so equals, hashCode and copy
     * ignore them.
     */
    var type: Int = 0 //0:自选 1:板块
    var isSupportFinance: Boolean = false   //是否开通理财
    var isSupportShort: Boolean = false     //是否开通衍生
    var marketStatus: Int = 1   // 0-开盘中，1-休盘中
    var showField: String = "gain"//当前显示
    var isUP: Boolean = false
}
