/*
 * Wraps a list of SimulateEntrustBean records; the list itself may be null.
 */
package bean

data class EntrustListBean(
    val list: List<SimulateEntrustBean>?
)
