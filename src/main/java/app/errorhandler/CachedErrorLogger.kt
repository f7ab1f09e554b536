/*
 * Forwards an error to the wrapped logger only when the timed cache holds no valid entry for it.
 * Each call folds the error's fields and its context into a string key, looks that key up, and on
 * a miss stores a fresh expiry before forwarding.
 */
package app.errorhandler

import android.annotation.SuppressLint
import app.cache.ttl.TimedCache
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import app.logging.error.ErrorLogger
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler

class CachedErrorLogger(private val cache: TimedCache,
                        private val errorLogger: ErrorLogger,
                        private val scheduler: Scheduler) : ErrorLogger {
    companion object {
        /**
         * One minute, 60,000 ms, added to the scheduler's current time to form the expiry stored
         * for a forwarded error.
         */
        private val MAX_VALID_TIME_IN_MSEC = TimeUnit.MINUTES.toMillis(1)
    }

    // the same error is passed on only once while its cache entry is still valid
    @SuppressLint("CheckResult")
    override fun log(contextualInfo: ContextualInfo<*>?, errorLogData: ErrorLogData): ErrorLogger =
            errorLogger.also {
                // The key follows the multiply-by-31 hash pattern, so tag, message, cause class,
                // URL, response code, level, slush data and context all feed it. A null cause or
                // class name adds 0 through Kotlin's nullable hashCode.
                val cacheKey = (((((((errorLogData.getErrorTag().hashCode() * 31
                        + errorLogData.getErrorMsg().hashCode()) * 31
                        + errorLogData.getErrorMsg().hashCode()) * 31
                        + errorLogData.getThrowableCause()?.javaClass?.simpleName.hashCode()) * 31
                        + errorLogData.requestUrl.hashCode()) * 31
                        + errorLogData.responseCode.hashCode()) * 31
                        + errorLogData.logLevel.hashCode()) * 31
                        + errorLogData.getSlushData().hashCode()
                        + ((contextualInfo?.hashCode() ?: 0) * 31)).toString()

                cache.get<Any>(cacheKey).subscribe({
                    if (!it.isValid(scheduler)) {
                        // The expiry is in scheduler milliseconds: at now = 5,000 the stored value
                        // is 65,000.
                        cache.put(cacheKey, scheduler.now(TimeUnit.MILLISECONDS) + MAX_VALID_TIME_IN_MSEC, Any())
                        errorLogger.log(contextualInfo, errorLogData)
                    }
                }, Functions.ON_ERROR_MISSING)
            }
}
