/*
 * Holds nullable message type config items whose values are strings.
 */
package bean

data class MessageType(val type: List<ConfigItemBean<String>>?)
