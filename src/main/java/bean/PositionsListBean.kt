/*
 * Wraps a nullable list of SimulatePositionBean entries, which may be absent.
 */
package bean

data class PositionsListBean(
    val list: List<SimulatePositionBean>?
)
