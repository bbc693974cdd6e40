/*
 * Holds one titled block of text.
 */
package bean

/**
 * Both fields default to null, so either may be omitted.
 */
data class StrategyInfoBean(
    val title: String? = null,
    val content: String? = null
)
