/*
 * Computes one exponential moving average series for each period in the comma-separated parameter
 * string, each series as long as the input. A bar with flag 1 is null in every series, and the
 * next unflagged bar restarts all the averages. If any period fails to parse, no series is built
 * and an empty list is returned.
 */
package indicator

import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag

object EmaCalculator : ChartDataProvider {
    override fun computeValues(
        param: String,
        input: List<KEntity>,
    ): List<List<Float?>> {
        val paramList: List<Int> =
            try {
                param.split(",").map { it.toInt() }
            } catch (e: Throwable) {
                emptyList()
            }
        val resultFloatList: MutableList<MutableList<Float?>> = mutableListOf()
        for (i in paramList) {
            val floatList: MutableList<Float?> = mutableListOf()
            for (j in input.indices) {
                floatList.add(0f)
            }
            resultFloatList.add(floatList)
        }
        input.forEachIndexed { index, kEntity ->
            if (containFlag(
                    kEntity,
                    1,
                )
            ) {
                paramList.forEachIndexed { paramIndex, _ ->
                    resultFloatList[paramIndex][index] = null
                }
            } else {
                // Each later value weights the close by 2/(i+1) and the previous value by
                // (i-1)/(i+1), and these weights add up to 1. For period 3, a previous value of 10
                // and a close of 14 give 0.5·14 + 0.5·10 = 12.
                paramList.forEachIndexed { paramIndex, i ->
                    val result: Float? =
                        if ((index == 0) ||
                            containFlag(
                                input[index - 1],
                                1,
                            )
                        ) {
                            // The first bar of a segment seeds the average with its own close.
                            input[index].closePrice
                        } else {
                            (2f / (i + 1)) * (input[index].closePrice) +
                                (((i.toFloat() - 1f) / (i.toFloat() + 1f)) * (resultFloatList[paramIndex][index - 1] ?: 0f))
                        }
                    resultFloatList[paramIndex][index] = result
                }
            }
        }
        return resultFloatList
    }
}
