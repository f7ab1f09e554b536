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
import d.c.a.a.b.b
import d.c.a.a.b.c
import d.c.a.a.b.d_2
import com.google.gson.JsonArray as g
import com.google.gson.JsonObject as l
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
     * Assigned in init and set in every case, including when SDK setup fails.
     */
    private var logger: LogHandler

    init {
        // A null serviceName falls back to "android" here and again in the logger builder below,
        // so keep both defaults the same.
        val dataDogConfig = d_2(
            config.clientToken,
            config.envName,
            config.buildFlavor,
            config.clientToken,
            config.serviceName ?: "android"
        )

        // Optional flags that are unset default to false.
        val configBuilder = c.a_2(
            true,
            config.bundleWithTraceEnabled ?: false,
            config.crashReportingEnabled ?: false,
            false
        )

        // Applied only when a custom logs endpoint is configured.
        config.customLogsEndpoint?.let {
            b(configBuilder, it).invoke()
        }

        // Any region other than the US sends every feature to the EU intake.
        if (Region.USA == config.endpointsRegion) {
            configBuilder.b()
        } else {
            configBuilder.a = c.d_2.c_2.b(configBuilder.a, "https://mobile-http-intake.logs.datadoghq.eu", null, 2)
            configBuilder.b = c.d_2.e.b(configBuilder.b, "https://public-trace-http-intake.logs.datadoghq.eu", null, 2)
            configBuilder.c_4 = c.d_2.a_2.b(configBuilder.c_4, "https://mobile-http-intake.logs.datadoghq.eu", null, 2)
            configBuilder.d_5 = c.d_2.d_3.b(
                configBuilder.d_5, "https://rum-http-intake.logs.datadoghq.eu", null, 0.0F, null, null, null,
                null, 126
            )
            configBuilder.f = c.c_2.a(configBuilder.f, false, null, null, null, 14)
        }

        val logConfig = configBuilder.a()

        // Consent changes after setup reach the SDK through ConsentObserver, while the starting
        // state is passed to setup below.
        privacyConsentObservable?.subscribe(ConsentObserver())

        // SDK setup runs only while this flag reads false; the logger below is built either way.
        if (!d.c.a.c.a_7.get()) {
            try {
                d.c.a.c.a(
                    config.context,
                    dataDogConfig,
                    logConfig,
                    when (PrivacyConsentState.Granted) {
                        config.initialPrivacyConsentState -> d.c.a.i.a_2.GRANTED
                        else -> d.c.a.i.a_2.NOT_GRANTED
                    }
                )
            } catch (e: Exception) {
                // The exception's own message is used when it has one, and the fixed text is only
                // the fallback.
                errorObserver?.onNext(
                    ProviderError(
                        ContextualInfo(ErrorKind.JsonError),
                        logTag,
                        e.message
                            ?: "DataDog was attempted and failed.  As a result, this provider is disabling itself and will not received logs from the framework.",
                        e
                    )
                )

                // A setup failure disables this receiver, but the logger is still built.
                enabled = false
            }
        }

        // When no internal error observer is configured, errors from LogHandlerDecorator go to a
        // NoOpObserver.
        val usedInternalErrorObserver = config.internalErrorObserver ?: NoOpObserver()

        logger = datadogLogger ?: run {
            val loggerBuilder = d.c.a.f.a_2.a_3()
            // Unset options default to false, the sample rate to 1.0 and the service name to
            // "android".
            loggerBuilder.d_5 = config.networkInfoEnabled ?: false
            loggerBuilder.c_4 = config.logcatLogsEnabled ?: false
            loggerBuilder.b_4 = true
            loggerBuilder.e = config.bundleWithTraceEnabled ?: false
            loggerBuilder.c(config.loggerName)
            loggerBuilder.a = config.serviceName ?: "android"
            loggerBuilder.h = config.logsSampleRate ?: 1.0F
            LogHandlerDecorator(loggerBuilder.a(), usedInternalErrorObserver, config.attributesGrouping)
        }
    }

    override fun handleData(logEventData: LogEvent) {
        // A null type set forwards every event. Otherwise, an event is dropped when its exact
        // class is missing from the set, because a parent type in the set does not match its
        // subclasses.
        if (supportedLogEventDataTypes?.contains(logEventData::class) == false) {
            return
        }

        when (logEventData) {
            is LogEvent.Attribute -> {
                // Values of any type not listed here match no branch and are dropped without a
                // report.
                when (val value = logEventData.attribute) {
                    is g -> {
                        logger.addJsonArray(logEventData.key, value)
                    }
                    is l -> {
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
                // The tag is attached for this single call and removed afterwards, so it does not
                // carry over to later events; a null tag is neither added nor removed.
                addTag(logEventData.tag)

                // A null message is sent as an empty string, and null extra data as an empty map.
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

                // Failure events are sent at the wtf level.
                logger.wtf(
                    logEventData.message ?: "",
                    logEventData.throwable,
                    logEventData.extraData ?: emptyMap()
                )

                removeTag(logEventData.tag)
            }
        }
    }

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
