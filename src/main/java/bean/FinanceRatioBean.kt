/*
 * Pairs a Double ratio with a multiple kept as a String, and is Serializable.
 */
package bean

import java.io.Serializable

data class FinanceRatioBean(
    val ratio: Double,
    val multiple: String
): Serializable
