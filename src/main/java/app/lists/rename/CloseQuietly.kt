package app.lists.rename

/**
 * Closes [closeable] when it is not null; a failure while closing is swallowed, since callers use
 * this from finally blocks where the first error is the one worth keeping.
 */
fun closeQuietly(closeable: AutoCloseable?) {
    try {
        closeable?.close()
    } catch (e: Exception) {
        // Ignored on purpose: closing is best effort.
    }
}

/**
 * Receiver form of [closeQuietly].
 */
@JvmName("closeQuietlyReceiver")
fun AutoCloseable?.closeQuietly() = closeQuietly(this)
