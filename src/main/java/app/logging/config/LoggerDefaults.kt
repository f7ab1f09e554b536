/*
 * Supplies LoggerConfig's default cache values: a maximum size of 1000 and an expire-after-write
 * duration of 8 hours.
 */
package app.logging.config

import java.util.concurrent.TimeUnit

/**
 * Default values for the logging system.
 */
object LoggerDefaults {
    const val DEFAULT_CACHE_MAX_SIZE = 1000L
    const val EXPIRATION_AFTER_WRITE_DURATION = 8L
    private val EXPIRATION_AFTER_WRITE_TIME_UNIT = TimeUnit.HOURS
    fun getExpirationAfterWriteTimeUnit(): TimeUnit {
        return EXPIRATION_AFTER_WRITE_TIME_UNIT
    }
}
