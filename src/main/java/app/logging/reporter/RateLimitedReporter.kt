package app.logging.reporter

import app.logging.error.ErrorContext
import app.logging.error.InternalError
import androidx.collection.LruCache
import java.util.concurrent.TimeUnit

public abstract class RateLimitedReporter(
    capacity: Int,
    maxAgeHours: Long
) : ReportingTarget {
    /**
     * Time of the last report per error source, in milliseconds, holding at most [capacity] sources.
     */
    private val lruCache = LruCache<ErrorContext, Long>(capacity)

    /** Max age in milliseconds; log then update timestamp only if this has elapsed. */
    private val maxAgeInSeconds = TimeUnit.HOURS.toMillis(maxAgeHours)

    /**
     * Reports the internalError if it satisfies the age constraint, and updates the cache.
     *
     * Only errors whose source is an [ErrorContext] are reported; all others are dropped.
     *
     * If the source was already reported recently (cache hit with age < [maxAgeInSeconds]),
     * skips reporting and does not update the cache.
     * If the source is new or older than the max age, updates the cache with the current
     * time and reports the internalError.
     *
     * @param internalError The internalError to evaluate and report.
     */
    public fun report(
        internalError: InternalError
    ) {
        // Only ErrorContext sources are rate-limited and dispatched. Any other source returns
        // before the cache is touched.
        val key = when(val k = internalError.context.source) {
            is ErrorContext -> k
            else -> return
        }
        val currentTimeMillis = System.currentTimeMillis()
        val cachedTimeMillis = lruCache.get(key)
        // For example, maxAgeHours = 24 gives 86,400,000 ms: a repeat after one hour is skipped,
        // and one after 24 hours or more is reported.
        val shouldReport = cachedTimeMillis == null || (currentTimeMillis - cachedTimeMillis) >= maxAgeInSeconds

        // A skipped error leaves the stored time unchanged, so the window counts from the last
        // report rather than the last occurrence.
        if (!shouldReport) {
            return
        }

        // The time is stored before dispatching, so the source counts as reported even if dispatch
        // throws.
        lruCache.put(key, System.currentTimeMillis())

        dispatch(
            internalError = internalError
        )
    }

    /**
     * Sends the event to the appropriate reporting destinations based on the reporter's configuration.
     * Invoked only after the rate limit check passes.
     */
    public abstract fun dispatch(internalError: InternalError)
}
