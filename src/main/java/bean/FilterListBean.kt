/*
 * Wraps a nullable list of FilterTypeBean filter groups.
 */
package bean

data class FilterListBean(
    val filter: List<FilterTypeBean>?
)
