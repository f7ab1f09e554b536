/*
 * Holds the settings KibanaLogProvider is built from: server URLs and user agent, the SQLDelight
 * driver, the internal error observer and timing values in milliseconds.
 */
package app.kibana.provider.config

import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import logs.dispatch.MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
import logging.network.NetworkRequestTimeout
import com.squareup.sqldelight.db.SqlDriver

/**
 * Nullable fields with defaults may still be passed null; the provider then uses a default timeout
 * and false.
 */
data class KibanaProviderConfig(
    val providerName: String = "ExampleNativeAndroidAppLogger",
    val userAgent: String,
    val userAgentVersion: String,
    val baseUrl: String,
    val endpointUrl: String,
    val isADebugBuild: Boolean? = false,
    val networkRequestTimeOut: NetworkRequestTimeout? = NetworkRequestTimeout(),
    val isErrorLogTypeEnabled: Boolean? = false,
    val sqlDriver: SqlDriver,
    val internalErrorObserver: Observer<InternalError>,
    val delayCancelQueueTimerInMillis: Long = 60000,
    val sendIntervalInMilliseconds: Long = 30000,
    val maxAgeToRetainLogsMillis: Long = MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
)
