/*
 * Wraps an optional list of FinanceRatioBean items as one value.
 */
package bean

data class IPOGearListFinanceBean(val list: List<FinanceRatioBean>?)
