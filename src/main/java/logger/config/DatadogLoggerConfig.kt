package logger.config

import android.content.Context
import app.datadog.config.Region
import app.logging.error.InternalError
import app.logging.event.LogEvent
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observer
import d.a.x2.a.privacy.PrivacyConsentState
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import kotlin.reflect.KClass

/**
 * Settings for DatadogLogProvider. Optional flags left null fall back to the provider's defaults;
 * a null [supportedLogEventDataTypes] forwards every event type.
 */
data class DatadogLoggerConfig(
    val context: Context,
    val clientToken: String,
    val envName: String,
    val buildFlavor: String,
    val loggerName: String,
    val attributesGrouping: AttributesGrouping,
    val serviceName: String? = null,
    val endpointsRegion: Region = Region.USA,
    val customLogsEndpoint: String? = null,
    val initialPrivacyConsentState: PrivacyConsentState = PrivacyConsentState.Denied,
    val bundleWithTraceEnabled: Boolean? = null,
    val crashReportingEnabled: Boolean? = null,
    val networkInfoEnabled: Boolean? = null,
    val logcatLogsEnabled: Boolean? = null,
    val logsSampleRate: Float? = null,
    val criteriaFilter: ContextualInfoFilter? = null,
    val supportedLogEventDataTypes: Set<KClass<out LogEvent>>? = null,
    val internalErrorObserver: Observer<InternalError>? = NoOpObserver()
)
