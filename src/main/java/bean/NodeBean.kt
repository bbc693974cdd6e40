/*
 * Describes a node with a required HTTP host and an optional push host.
 */
package bean

data class NodeBean(
    val name: Trans?,
    val httpHost: String,
    val pushHost: String?
) : SelectBean(false) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore this field and delayTime.
     */
    var newsChannel: String? = null
    var delayTime = 0L
}
