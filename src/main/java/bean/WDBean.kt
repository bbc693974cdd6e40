package bean

/**
 * One level of the order book: [depthNo] is the level (1 = best), [no] the number of orders.
 * The is_* flags mark how the last update moved the volume (duo = up, di = down, bh = changed)
 * and, with the suffix 2, the order count.
 */
data class WDBean(val depthNo: Int) {
    var price: Double = 0.0
    var vol: Double = 0.0
    var no: Int? = null
    var is_duo: Boolean = false
    var is_di: Boolean = false
    var is_bh: Boolean = false
    var is_duo2: Boolean = false
    var is_di2: Boolean = false
    var is_bh2: Boolean = false
}
