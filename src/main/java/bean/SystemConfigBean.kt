/*
 * Holds four nullable config sections, so callers must null-check each one.
 */
package bean

data class SystemConfigBean(
    var info: Info?,
    var market: Market?,
    var user: User?,
    var order: Order?
)
