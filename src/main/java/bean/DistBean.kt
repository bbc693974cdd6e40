/*
 * Holds two nullable FundsLevelBean values; `in` needs backquotes because it is a Kotlin keyword.
 */
package bean

data class DistBean(
    val `in`: FundsLevelBean?,
    val out: FundsLevelBean?
)
