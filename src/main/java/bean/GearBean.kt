package bean

import java.io.Serializable

/**
 * 过户费档
 */
data class GearBean(
    /**档位金额 */
    val amount: Double,
    /**档位id */
    val id: String,
    /**费用数量 */
    val qty: Int
):Serializable
