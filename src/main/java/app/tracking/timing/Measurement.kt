package app.tracking.timing

import java.util.concurrent.TimeUnit

/**
 * A point in wall-clock time, in epoch milliseconds: now, unless given.
 */
class Measurement(val millis: Long = System.currentTimeMillis()) {

    /**
     * Nanoseconds from [start] to this point.
     */
    fun elapsedSince(start: Measurement): Long = TimeUnit.MILLISECONDS.toNanos(millis - start.millis)

    operator fun minus(start: Measurement): Long = elapsedSince(start)
}
