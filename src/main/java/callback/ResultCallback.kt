package callback

/** Receives the result of a background job; null when the job failed. */
fun interface ResultCallback<T> {
    fun onResult(result: T?)
}
