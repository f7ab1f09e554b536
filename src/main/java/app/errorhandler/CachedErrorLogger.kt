package app.errorhandler

import android.annotation.SuppressLint
import app.cache.ttl.TimedCache
import app.core.logging.api.context.ContextualInfo
import app.core.logging.api.error.ErrorLogData
import app.core.logging.api.error.ErrorLogger
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler as u

/**
 * Wraps another ErrorLogger and forwards only errors whose key has no valid cache entry.
 */
class CachedErrorLogger(private val cache: TimedCache,
                        private val errorLogger: ErrorLogger,
                        private val scheduler: u) : ErrorLogger {
    companion object {
        /**
         * One minute, that is 60_000 ms.
         */
        private val MAX_VALID_TIME_IN_MSEC = TimeUnit.MINUTES.toMillis(1)
    }

    // the same error is passed on only once while its cache entry is still valid
    @SuppressLint("CheckResult")
    override fun <ContextualInfoType> logError(contextualInfo: ContextualInfo<ContextualInfoType>?, errorLogData: ErrorLogData) =
            errorLogger.also {
                // Int arithmetic wraps on overflow and null fields hash to 0, so errors hashing
                // alike share one key.
                val cacheKey = (((((((errorLogData.logTag.hashCode() * 31
                        + errorLogData.errorMessage.hashCode()) * 31
                        + errorLogData.errorMessage.hashCode()) * 31
                        + errorLogData.originalThrowable?.javaClass?.simpleName.hashCode()) * 31
                        + errorLogData.description.hashCode()) * 31
                        + errorLogData.responseCode.hashCode()) * 31
                        + errorLogData.metadata.hashCode()) * 31
                        + errorLogData.extraData.hashCode()
                        + ((contextualInfo?.hashCode() ?: 0) * 31)).toString()

                cache[cacheKey].t({
                    // An entry that is no longer valid lets the error through and is renewed.
                    if (!it.isValid(scheduler)) {
                        // The stored value is a placeholder; only the key and its expiry matter.
                        cache.put(cacheKey, u.a(TimeUnit.MILLISECONDS) + MAX_VALID_TIME_IN_MSEC, Any())
                        errorLogger.logError(contextualInfo, errorLogData)
                    }
                }, l2.b.e0.b.a_2.e)
            }
}
