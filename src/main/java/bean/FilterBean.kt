/*
 * Holds a filter option's nullable id and name, and extends SelectBean by passing it false.
 */
package bean

data class FilterBean(
    val id: String?,
    val name: String?
): SelectBean(false)
