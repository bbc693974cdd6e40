/*
 * Wraps one non-null Businesses value in an immutable data class.
 */
package bean

data class Systems(val business: Businesses)
