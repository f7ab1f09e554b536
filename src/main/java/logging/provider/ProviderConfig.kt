package logging.provider

import logging.getMaxAgeToCacheNonDispatchedLogsInMillis
import logging.network.NetworkRequestTimeout

/**
 * @property providerName: Name of the provider we're instantiating
 * @property userAgent: Name of the user agent (used in network requests)
 * @property userAgentVersion: Version of the user agent (used in network requests)
 * @property baseUrl: base URL serving the log events
 * @property endpointUrl: Endpoint that handles the log events
 * @property isEnabled: flag to note if this provider is enabled or not
 * @property networkRequestTimeOut: Time interval to wait for the log events to be sent to the destination url
 * @property maxAgeToRetainLogsMillis: time interval for which we want to retain the log statements
 */
data class ProviderConfig(
    val providerName: String? = "AcmeNativeAndroidAppLogger",
    val userAgent: String,
    val userAgentVersion: String,
    val baseUrl: String,
    val endpointUrl: String,
    val isEnabled: Boolean = true,
    val networkRequestTimeOut: NetworkRequestTimeout? = NetworkRequestTimeout(),
    val isErrorLogTypeEnabled: Boolean? = false,
    val maxAgeToRetainLogsMillis: Long? = getMaxAgeToCacheNonDispatchedLogsInMillis()
)
