/*
 * Mutable data class around a nullable, mutable list of NodeBean entries.
 */
package bean

data class Info(var infoNodeList: MutableList<NodeBean>?)
