package d.a.x2.registry.config

import java.util.concurrent.TimeUnit

/**
 * Encapsulates cache configuration.
 */
data class CacheConfig(
    val maxSize: Long,
    val expireAfterWriteDuration: Long,
    val expireAfterWriteTimeUnit: TimeUnit) {
}
