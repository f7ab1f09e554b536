/*
 * Wraps a cached value with an absolute expiry time in milliseconds. Validity is judged against
 * the clock of the scheduler passed in.
 */
package app.cache.ttl

import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler

class CacheEntry<T>(val data: T?, private val validUntil: Long) {
    fun isValid(scheduler: Scheduler): Boolean {
        // Requires non-null data and an expiry strictly after now; e.g. validUntil 5000 at now
        // 5000 leaves 0, which is not valid.
        return data != null && validUntil - scheduler.now(TimeUnit.MILLISECONDS) > ZERO_SECONDS_LEFT
    }

    override fun toString(): String {
        return "CacheEntry($data; absolute expiry time=$validUntil msec"
    }

    companion object {
        const val UNKNOWN_TIME_LEFT = -1L
        private const val ZERO_SECONDS_LEFT = 0L
        private val INFINITE_TIME = TimeUnit.DAYS.toMillis(30)
        fun <T> invalid(): CacheEntry<T> {
            return CacheEntry(null, validUntil = 0)
        }
    }
}
