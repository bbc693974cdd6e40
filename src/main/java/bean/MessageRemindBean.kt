/*
 * Message reminder keyed by id; equals and hashCode compare only id.
 */
package bean

data class MessageRemindBean(val id: String?) {
    var status: Int = 0
    var pushTime: Long = 0L
    var title: String? = null
    var content: String? = null
    var type: String? = null
    var messageType: Int = 0
}
