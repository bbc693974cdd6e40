package bean

/**
 * Wraps a list of ads, which may be null rather than empty.
 */
data class AdListBean(
    val list: List<AdBean>?
)
