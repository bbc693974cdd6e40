/*
 * Groups FilterBean options under a mutable type and name, and extends SelectBean with false.
 */
package bean

data class FilterTypeBean(
    var type: String?,
    var name: String?,
    var args: List<FilterBean>?
):SelectBean(false)
