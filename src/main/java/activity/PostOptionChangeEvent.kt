/*
 * Posts a new OptionChangeEvent to the default EventBus each time it is invoked; the scope
 * argument is ignored.
 */
package activity

import event.OptionChangeEvent

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

internal class PostOptionChangeEvent : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.getDefault().post(OptionChangeEvent())
    }
}
