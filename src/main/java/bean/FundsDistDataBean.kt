/*
 * Combines a DistBean, a list of FundsFlowBean and an update time, all nullable, on StockIdBean.
 */
package bean

data class FundsDistDataBean(
    val dist: DistBean?,
    val flow: List<FundsFlowBean>?,
    val updateTime: Long?
):StockIdBean()
