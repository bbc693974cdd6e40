/*
 * Computes Bollinger bands over the close prices of a bar list and returns three parallel lists,
 * holding the middle average, the upper band and the lower band, each as long as the input. The
 * parameter string is "cycle,unit": the window length and the multiplier applied to the standard
 * deviation. A bar carrying flag 1 breaks the series. It gets null in all three lists, and the
 * next unflagged bar starts a fresh window, so each stretch between flagged bars is computed on
 * its own.
 */
package indicator

import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag
import kotlin.math.pow
import kotlin.math.sqrt

object BollingerCalculator : ChartDataProvider {
    override fun computeValues(
        param: String,
        input: List<KEntity>,
    ): List<List<Float?>> {
        val paramList = param.split(",")
        val cycleInt =
            try {
                paramList[0].toInt()
            } catch (e: Throwable) {
                null
            }
        val unitInt =
            try {
                paramList[1].toInt()
            } catch (e: Throwable) {
                null
            }
        // If either number is missing or is not an integer, the result is an empty list rather
        // than lists of nulls.
        return if ((cycleInt != null) && (unitInt != null)) {
            val resultFloatList: MutableList<MutableList<Float?>> =
                mutableListOf<MutableList<Float?>>()
            for (i in 0..2) {
                val floatList: MutableList<Float?> = mutableListOf()
                for (j in input.indices) {
                    floatList.add(0f)
                }
                resultFloatList.add(floatList)
            }
            var sum = 0f
            var start = 0
            input.forEachIndexed { index, kEntity ->
                if (containFlag(
                        kEntity,
                        1,
                    )
                ) {
                    resultFloatList[0][index] = null
                    resultFloatList[1][index] = null
                    resultFloatList[2][index] = null
                    // Dropping the partial window here makes the next segment's running sum start
                    // from zero.
                    sum = 0f
                } else {
                    if ((index == 0) || containFlag(input[index - 1], 1)) {
                        start = index
                    }
                    sum += kEntity.closePrice
                    // The window is full once it holds cycleInt bars counted from the segment
                    // start. The sum then slides by dropping the oldest close and advancing start.
                    // With cycle 3 and closes 1, 2, 3, ma is 2, the squared deviations sum to 2
                    // and md is sqrt(2/3) ≈ 0.816, so unit 2 gives bands of 3.63 and 0.37.
                    if ((index - start + 1) == cycleInt) {
                        val ma = sum / cycleInt
                        resultFloatList[0][index] = ma
                        sum -= input[start].closePrice
                        start++
                        // Sum of squared deviations over the window
                        var sumMd = 0f
                        for (it in index downTo index - cycleInt + 1) {
                            sumMd += (input[it].closePrice - ma).pow(2)
                        }
                        // Dividing by cycleInt rather than cycleInt - 1 gives the population
                        // deviation.
                        val md = sqrt(x = sumMd / cycleInt)
                        resultFloatList[1][index] = ma + (unitInt * md)
                        resultFloatList[2][index] = ma - (unitInt * md)
                    } else {
                        resultFloatList[0][index] = null
                        resultFloatList[1][index] = null
                        resultFloatList[2][index] = null
                    }
                }
            }
            resultFloatList
        } else {
            listOf()
        }
    }
}
