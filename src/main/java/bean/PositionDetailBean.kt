/*
 * Wraps a single SimulatePositionBean under the field name detail.
 */
package bean

class PositionDetailBean(
    val detail: SimulatePositionBean
)
