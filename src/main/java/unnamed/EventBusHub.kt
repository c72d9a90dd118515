package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus.
 */
object EventBusHub {
    fun instance(): EventBus = EventBus.getDefault()
}
