package utils

import org.greenrobot.eventbus.EventBus

/**
 * Registers screens on the default EventBus. Base classes register every screen, also those
 * without @Subscribe methods (for which EventBus.register throws): those are skipped.
 */
object EventBusHelper {
    @JvmStatic fun getInstance() = this

    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) runCatching { bus.register(subscriber) }
    }

    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }
}
