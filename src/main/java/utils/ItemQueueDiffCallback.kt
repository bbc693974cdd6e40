/*
 * Tells DiffUtil how to match queue entries between list updates. Identity is type, level and
 * brokerId. Content equality compares type, price, num, brokerId and brokerName but not level, so
 * a level change shows up as removal and insertion. Every changed item carries the same payload,
 * 200.
 */
package utils

import androidx.recyclerview.widget.DiffUtil
import bean.ItemQueueBean

class ItemQueueDiffCallback : DiffUtil.ItemCallback<ItemQueueBean>() {

    // 判断是否为同一对象（通过 type、level、brokerId）
    override fun areItemsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean {
        return oldItem.type == newItem.type && oldItem.level == newItem.level && oldItem.brokerId == newItem.brokerId
    }

    // 判断对象内容是否相同（判断是否需要重新绑定数据）
    override fun areContentsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean {
        // 比较关键字段是否变化（如 type、price、num 等）
        return oldItem.type == newItem.type &&
                oldItem.price == newItem.price &&
                oldItem.num == newItem.num &&
                oldItem.brokerId == newItem.brokerId &&
                oldItem.brokerName == newItem.brokerName
    }


    // 部分更新：返回固定的局部刷新标记
    override fun getChangePayload(oldItem: ItemQueueBean, newItem: ItemQueueBean): Any {
        // The constant payload lets the adapter know a partial rebind is possible, but not which
        // field changed.
        return 200
    }
}

/** Another name the code uses for [ItemQueueDiffCallback]. */
typealias QueueDiffCallback = ItemQueueDiffCallback
