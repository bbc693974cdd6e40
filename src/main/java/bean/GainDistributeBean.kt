/*
 * Pairs a nullable TotalBean with a nullable list of Ints.
 */
package bean

data class GainDistributeBean(
    val total: TotalBean?,
    val list: List<Int>?
)
