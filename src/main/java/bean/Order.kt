/*
 * Wraps a nullable list of allowed currency or market entries for orders.
 */
package bean

data class Order(
    var allowCurrencyList: List<AllowMarketType>?
)
