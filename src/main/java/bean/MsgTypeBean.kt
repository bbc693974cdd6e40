/*
 * Message type summary; equals and hashCode compare only the type field.
 */
package bean

data class MsgTypeBean(val type: String?) {
    var icon: String? = null
    var unReadCount: Int = 0
    var content: String? = null
    var pushTime: Long = 0L
}
