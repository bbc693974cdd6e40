/*
 * Wraps a single nullable account id.
 */
package bean

data class CounterBean(
        val accountId: String?
)
