package bean

/**
 * One page of price alerts.
 */
data class WarnListBean(val list: MutableList<WarnBean>?)
