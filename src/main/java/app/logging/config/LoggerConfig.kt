package app.logging.config

import com.google.common.base.Ticker
import java.util.concurrent.TimeUnit

/**
 * Configuration options for the logging system.
 */
data class LoggerConfig(
    val cacheMaxSize: Long = LoggerDefaults.DEFAULT_CACHE_MAX_SIZE,
    val cacheExpireAfterWriteDuration: Long = LoggerDefaults.EXPIRATION_AFTER_WRITE_DURATION,
    val cacheExpireAfterWriteTimeUnit: TimeUnit = LoggerDefaults.getExpirationAfterWriteTimeUnit(),
    val queueMaxSize: Int,
    val logLevelThreshold: Int,
    val ticker: Ticker
)
