/*
 * Timeout amount and unit, defaulting to 2 of the shared unit.
 */
package logging.network

import java.util.concurrent.TimeUnit

data class NetworkRequestTimeout(
    val value: Long? = 2L,
    val unit: TimeUnit? = getNetworkRequestTimeoutUnit()
)
