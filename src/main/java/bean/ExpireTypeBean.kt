/*
 * Mutable holder for a single integer expireType, with data-class equality and copy.
 */
package bean

data class ExpireTypeBean(
    var expireType:Int
)
