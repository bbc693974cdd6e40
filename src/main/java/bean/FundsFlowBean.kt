/*
 * Holds one flow entry, with the date as a Long; backticks let the Kotlin keyword in serve as a
 * property name.
 */
package bean

data class FundsFlowBean(
    val chg: Double,
    val date: Long,
    val `in`: Double,
    val out: Double
)
