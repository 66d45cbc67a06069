package permission

import reactive.EventStream

/** A stream step that lets the value through only once the permissions are granted. */
class SmsPermissionCallback(
    private val helper: SmsPermissionHelper,
    private val permissions: Array<String>
) : (EventStream<String>) -> EventStream<String> {

    override fun invoke(stream: EventStream<String>): EventStream<String> = EventStream.create { emit ->
        stream.subscribe { key -> helper.request(permissions) { granted -> if (granted) emit(key) } }
    }
}
