/*
 * Bundles an order user with its order config so both can be passed as one Serializable value.
 */
package bean

import java.io.Serializable

data class OrderTradeBean(
    var user: OrderUser? = null,
    var config: OrderConfigBean? = null
) : Serializable
