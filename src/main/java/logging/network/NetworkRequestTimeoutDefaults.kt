/*
 * Supplies the default network timeout unit, minutes, read by NetworkRequestTimeout's default.
 */
package logging.network

import java.util.concurrent.TimeUnit

private const val NETWORK_REQUEST_TIMEOUT = 2L
private val NETWORK_REQUEST_TIMEOUT_TIME_UNIT = TimeUnit.MINUTES

fun getNetworkRequestTimeoutUnit(): TimeUnit {
    return NETWORK_REQUEST_TIMEOUT_TIME_UNIT
}
