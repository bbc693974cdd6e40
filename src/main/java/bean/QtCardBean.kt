/*
 * Carries a single level value, which is -1 when none is given.
 */
package bean

data class QtCardBean (val level : Int = -1)
