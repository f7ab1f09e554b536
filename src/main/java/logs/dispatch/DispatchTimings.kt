package logs.dispatch

import java.util.concurrent.TimeUnit

/** We use this value for purging logs that didn't get sent for a while */
val MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS: Long = TimeUnit.DAYS.toMillis(1)

/** Interval in milliseconds at which queued logs are sent. */
const val DEFAULT_SEND_INTERVAL_IN_MILLIS = 30L * 1000L // 30 seconds

/**
 * Wait after entering the cancel state before the send timer is stopped: 60 * 1000 = 60,000 ms.
 */
const val DELAY_CANCEL_QUEUE_TIMER_IN_MILLIS = 60L * 1000L // 1 minute

/** The maximum amount of logs that can be sent in one shot */
const val DEFAULT_MAX_EVENTS_TO_SEND = 15L

/**
 * Passed as the check interval to removeExpiredLogs: 86,400,000 ms.
 */
val TIME_IN_MILLIS_TO_CHECK_FOR_NON_DISPATCHED_LOGS: Long = TimeUnit.DAYS.toMillis(1) // 1 day
