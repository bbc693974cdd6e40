/*
 * Three immutable counts: up, low and zero; equality compares all three.
 */
package bean

data class TotalBean(
    val up: Int
    , val low: Int
    , val zero: Int

)
