/*
 * Holds a level and broker list; type, num and price start at zero with private setters.
 */
package bean

data class QueueBean(val level: Int, val list: List<BrokerIdBean>?) {
    var type: Int = 0
        private set
    var num: Int = 0
        private set
    var price: Double = 0.0
        private set

}
