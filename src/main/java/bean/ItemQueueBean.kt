/*
 * Queue row that exposes its view type to a multi-item adapter.
 */
package bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ItemQueueBean(var type: Int = 0) : MultiItemEntity {

    /**
     * Copied once from type, so later writes to type leave it unchanged.
     */
    override var itemType: Int = type
    var id: Int = 0
    var num: Int? = 0
    var brokerId: String? = null
    var brokerName: String? = null
    var level: Int = 0
    var price: Double = 0.0

}
