/*
 * Broker id with a separately assigned localized name.
 */
package bean

data class BrokerIdBean(
        var brokerId: String?,
){
    /**
     * Declared in the body, so equals, hashCode and toString ignore it.
     */
    var name:BrokerNameBean? = null
}
