/*
 * Declares the one operation every indicator calculator shares.
 */
package indicator

import com.github.brivelio.entities.KEntity

sealed interface IndicatorCalculator {
    fun calculate(param: String, input: List<KEntity>): List<List<Float?>>
}
