/*
 * Holds fixed values shared within the log api package: error message texts, a placeholder string,
 * a thread join timeout and two waiting intervals.
 */
package app.log.api

import java.util.concurrent.TimeUnit

internal object LogConfig {
    internal const val MESSAGE_UNABLE_TO_START_DELAYED_STOP_TASK = "Unable to start the delayed stop task."
    internal const val MESSAGE_UNABLE_TO_STOP_BACKGROUND_THREAD = "Unable to stop the background thread."
    internal const val MESSAGE_UNABLE_TO_START_BACKGROUND_THREAD = "Unable to start the background thread."
    private const val MESSAGE_TIME_TASK_ERROR = "Double check the timer task."
    internal const val NONE = "none"
    internal const val MESSAGE_UNABLE_TO_GET_PROVIDERS_FROM_CACHE = "The providers could not be retrieved from the cache."
    internal const val MESSAGE_UNABLE_TO_ADD_PROVIDERS_TO_THE_CACHE = "The providers could not be added to the cache."
    internal const val MESSAGE_UNABLE_TO_CLEAR_PROVIDERS_CACHE = "The providers cache could not be cleared."
    internal const val THREAD_JOIN_TIMEOUT_MILLIS = 200L

    /**
     * TimeUnit.SECONDS.toMillis(30) gives 30,000 ms, and the period on the next line has the same
     * value, so delay and period match.
     */
    internal val waitTimeBeforeExitingDelayMillis: Long = TimeUnit.SECONDS.toMillis(30)
    internal val waitTimeBeforeExitingPeriodMillis = TimeUnit.SECONDS.toMillis(30)
}
