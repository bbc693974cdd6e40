/*
 * Holds nullable market status config items whose values are integers.
 */
package bean

data class Markets(val marketStatus: List<ConfigItemBean<Int>>?)
