/*
 * Carries a list of network log events as one request object.
 */
package transport.kibana.request

import logging.network.LogEventNetworkModel

internal data class KibanaApiRequest(
    val events: List<LogEventNetworkModel>
)
