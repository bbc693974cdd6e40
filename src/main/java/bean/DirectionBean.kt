/*
 * Mutable holder for a single integer direction, with data-class equality and copy.
 */
package bean

data class DirectionBean (
    var direction:Int
)
