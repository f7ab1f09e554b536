/*
 * Forwards framework log events to the Datadog Android SDK. The constructor builds the SDK
 * configuration from DatadogLoggerConfig, subscribes a ConsentObserver for later consent changes,
 * initializes the SDK at most once per process and then builds the logger, whether or not
 * initialization succeeded. handleData filters each incoming LogEvent by type, then either passes
 * it to the logger as a typed attribute or logs it at the matching level, with its tag attached
 * only for that call.
 */
package app.datadog

import logger.config.DatadogLoggerConfig
import app.datadog.config.Region
import d.a.a3.a.b.error.ErrorKind
import d.a.a3.a.b.error.ProviderError
import d.a.a3.a.b.e.logging.LogHandler
import d.a.a3.a.b.e.logging.LogHandlerDecorator
import app.logging.context.ContextualInfo
import library.data.dispatch.core.criteria.filter.PassThroughFilter
import app.logging.event.LogEvent
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.privacy.PrivacyConsentState
import d.a.x2.a.receiver.DataReceiver
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.reflect.KClass
import java.util.Date

/**
 * Integrates with the DataDog logging client.
 *
 * [config] the settings used to configure the DataDog client.
 *
 */
open class DatadogLogProvider(config: DatadogLoggerConfig) :
    DataReceiver(
    config.criteriaFilter ?:
    PassThroughFilter()
) {

    /**
     * How this is recognized in logs amongst the other various log providers.
     */
    private val logTag = "DatadogAndroidLogServiceProvider"

    /**
     * A set of top-level [LogEvent] types which should be forwarded to DataDog.
     */
    private var supportedLogEventDataTypes : Set<KClass<out LogEvent>>? = config.supportedLogEventDataTypes

    /**
     * A logger to use instead of building one from the config.
     */
    private val datadogLogger: LogHandler? = null

    /**
     * Assigned once in init, to datadogLogger when set or else to a newly built, decorated Datadog
     * Logger; every handleData, addTag and removeTag call goes through it.
     */
    private var logger: LogHandler

    init {
        val dataDogConfig = Credentials(
            config.clientToken,
            config.envName,
            config.buildFlavor,
            config.clientToken,
            config.serviceName ?: "android"
        )

        // The four flags turn logs on, traces on only when bundleWithTraceEnabled is true, and
        // crash reports on only when crashReportingEnabled is true, and leave RUM off; a null in
        // either config value counts as false.
        val configBuilder = Configuration.Builder(
            true,
            config.bundleWithTraceEnabled ?: false,
            config.crashReportingEnabled ?: false,
            false
        )

        config.customLogsEndpoint?.let {
            configBuilder.useCustomLogsEndpoint(it)
        }

        // Any region other than the US sends every feature to the EU intake.
        if (Region.USA == config.endpointsRegion) {
            configBuilder.useUSEndpoints()
        } else {
            configBuilder.useEUEndpoints()
        }

        val logConfig = configBuilder.build()

        // This subscription is made on every construction, before initialization, so later consent
        // changes reach Datadog through ConsentObserver; the starting consent is passed to
        // initialize below instead.
        getPrivacyConsentObservable().subscribe(ConsentObserver())

        // The SDK is process-wide, so a second provider instance skips initialization and shares
        // the SDK set up by the first, leaving this instance's credentials and configuration
        // unused.
        if (!Datadog.isInitialized()) {
            try {
                Datadog.initialize(
                    config.context,
                    dataDogConfig,
                    logConfig,
                    when (PrivacyConsentState.Granted) {
                        // Only an initial state equal to Granted maps to GRANTED; any other value
                        // starts tracking as NOT_GRANTED.
                        config.initialPrivacyConsentState -> TrackingConsent.GRANTED
                        else -> TrackingConsent.NOT_GRANTED
                    }
                )
            } catch (e: Exception) {
                // A failed initialization is reported to the error observer with the exception's
                // message, or with the fallback text when that message is null, and the provider
                // marks itself disabled; construction still continues and builds the logger.
                getErrorObserver().onNext(
                    ProviderError(
                        ContextualInfo(ErrorKind.JsonError),
                        logTag,
                        e.message
                            ?: "DataDog was attempted and failed.  As a result, this provider is disabling itself and will not received logs from the framework.",
                        e
                    )
                )

                enabled = false
            }
        }

        val usedInternalErrorObserver = config.internalErrorObserver ?: NoOpObserver()

        // Unset options fall back to these defaults: network info, logcat output and trace
        // bundling off, service name android and sample rate 1.0, with Datadog upload always on.
        // The decorator gets the internal error observer, or a NoOpObserver when none is
        // configured, plus the attribute grouping setting.
        logger = datadogLogger ?: run {
            val loggerBuilder = Logger.Builder()
            loggerBuilder.setNetworkInfoEnabled(config.networkInfoEnabled ?: false)
            loggerBuilder.setLogcatLogsEnabled(config.logcatLogsEnabled ?: false)
            loggerBuilder.setDatadogLogsEnabled(true)
            loggerBuilder.setBundleWithTraceEnabled(config.bundleWithTraceEnabled ?: false)
            loggerBuilder.setLoggerName(config.loggerName)
            loggerBuilder.setServiceName(config.serviceName ?: "android")
            loggerBuilder.setSampleRate(config.logsSampleRate ?: 1.0F)
            LogHandlerDecorator(loggerBuilder.build(), usedInternalErrorObserver, config.attributesGrouping)
        }
    }

    override fun handleData(logEventData: LogEvent) {
        // A null set forwards every event type; otherwise the event's exact class must be in the
        // set, so with only LogEvent.Error::class listed a LogEvent.Warning returns here unlogged.
        if (supportedLogEventDataTypes?.contains(logEventData::class) == false) {
            return
        }

        when (logEventData) {
            is LogEvent.Attribute -> {
                // The value's runtime type picks the typed add call; a value of any type not
                // listed below is dropped without notice.
                when (val value = logEventData.attribute) {
                    is JsonArray -> {
                        logger.addJsonArray(logEventData.key, value)
                    }
                    is JsonObject -> {
                        logger.addJsonObject(logEventData.key, value)
                    }
                    is Date -> {
                        logger.addDate(logEventData.key, value)
                    }
                    is Boolean -> {
                        logger.addBoolean(logEventData.key, value)
                    }
                    is Double -> {
                        logger.addDouble(logEventData.key, value)
                    }
                    is Float -> {
                        logger.addFloat(logEventData.key, value)
                    }
                    is Int -> {
                        logger.addInt(logEventData.key, value)
                    }
                    is Long -> {
                        logger.addLong(logEventData.key, value)
                    }
                    is String -> {
                        logger.addString(logEventData.key, value)
                    }
                }
            }
            is LogEvent.Verbose -> {
                // The tag is added just before the log call and removed right after, so it labels
                // only this message; a null tag skips both steps. Each level below follows the
                // same pattern, with a null message sent as an empty string and null extraData as
                // an empty map.
                addTag(logEventData.tag)

                logger.verbose(
                    logEventData.message ?: "",
                    logEventData.throwable,
                    logEventData.extraData ?: emptyMap()
                )

                removeTag(logEventData.tag)
            }
            is LogEvent.Information -> {
                addTag(logEventData.tag)

                logger.info(
                    logEventData.message ?: "",
                    logEventData.throwable,
                    logEventData.extraData ?: emptyMap()
                )

                removeTag(logEventData.tag)
            }
            is LogEvent.Debug -> {
                addTag(logEventData.tag)

                logger.debug(
                    logEventData.message ?: "",
                    logEventData.throwable,
                    logEventData.extraData ?: emptyMap()
                )

                removeTag(logEventData.tag)
            }
            is LogEvent.Warning -> {
                addTag(logEventData.tag)

                logger.warn(
                    logEventData.message ?: "",
                    logEventData.throwable,
                    logEventData.extraData ?: emptyMap()
                )

                removeTag(logEventData.tag)
            }
            is LogEvent.Error -> {
                addTag(logEventData.tag)

                logger.error(
                    logEventData.message ?: "",
                    logEventData.throwable,
                    logEventData.extraData ?: emptyMap()
                )

                removeTag(logEventData.tag)
            }
            is LogEvent.Failure -> {
                addTag(logEventData.tag)

                // Failure is the only event type sent through wtf.
                logger.wtf(
                    logEventData.message ?: "",
                    logEventData.throwable,
                    logEventData.extraData ?: emptyMap()
                )

                removeTag(logEventData.tag)
            }
        }
    }

    /**
     * A null tag does nothing here and in removeTag, which is how handleData logs untagged events.
     */
    fun addTag(tag : String?) {
        tag?.let {
            logger.addTag(it)
        }
    }

    fun removeTag(tag : String?) {
        tag?.let {
            logger.removeTag(it)
        }
    }
}
