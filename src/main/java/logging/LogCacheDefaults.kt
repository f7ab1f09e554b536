package logging

import logs.dispatch.MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS

/**
 * Public accessor so ProviderConfig can default how long undispatched logs are kept.
 */
fun getMaxAgeToCacheNonDispatchedLogsInMillis(): Long {
    return MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
}
