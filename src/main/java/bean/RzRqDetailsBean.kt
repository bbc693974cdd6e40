/*
 * Wraps one optional DetailInfo, which is null when not supplied.
 */
package bean

data class RzRqDetailsBean( val detail: DetailInfo? = null)
