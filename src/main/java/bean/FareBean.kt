/*
 * Pairs fare detail with a total kept as a String; both are declared non-null.
 */
package bean

data class FareBean(
    val fareInfo: FareInfoBean,
    val totalFare: String
)
