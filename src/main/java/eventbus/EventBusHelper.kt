package eventbus

import org.greenrobot.eventbus.EventBus

/**
 * The app's EventBus helper: every screen registers, unregisters and posts through the default bus.
 */
object EventBusHelper {

    /** A subscriber already registered is left as it is. */
    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun postEvent(event: Any) {
        post(event)
    }
}

/** Posts this event on the default bus. */
fun Any.post() = EventBusHelper.post(this)
