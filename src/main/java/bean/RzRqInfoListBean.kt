/*
 * Wraps an optional mutable list of info entries, which is null by default.
 */
package bean

data class RzRqInfoListBean( val list: MutableList<RzRqInfoBean>? = null)
