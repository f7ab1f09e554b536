/*
 * Holds settings for handling internal logging errors: a cache age limit in hours and one on/off
 * flag per dispatch destination.
 */
package app.logging.config2

data class LoggingInternalErrorHandlingConfig(
    val cacheMaxAgeHoursForDispatching: Long,
    val dispatchToDatadogEnabled: Boolean,
    val dispatchToFirebaseEnabled: Boolean,
    val dispatchToKibanaEnabled: Boolean,
    val dispatchToLogcatEnabled: Boolean
) {
    companion object {
        /**
         * 7 days
         */
        const val DEFAULT_CACHE_MAX_AGE_HOURS = 7 * 24L
    }
}
