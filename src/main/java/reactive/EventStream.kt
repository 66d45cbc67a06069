package reactive

/**
 * A value that is handed to a subscriber once it gets through the steps put in front of it (a
 * permission request, for one).
 */
class EventStream<T> private constructor(private val source: ((T) -> Unit) -> Unit) {

    fun <R> transform(step: (EventStream<T>) -> EventStream<R>): EventStream<R> = step(this)

    fun subscribe(block: (T) -> Unit) = source(block)

    companion object {
        fun <T> of(value: T) = EventStream<T> { it(value) }

        fun <T> create(source: ((T) -> Unit) -> Unit) = EventStream(source)
    }
}
