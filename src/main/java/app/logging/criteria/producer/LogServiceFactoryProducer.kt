package app.logging.criteria.producer

import android.content.Context
import app.clienttoken.ClientTokenProvider
import app.core.telemetry.types.CriteriaType
import app.datadog.DatadogLogProvider
import app.kibana.provider.KibanaLogProvider
import app.kibana.provider.config.KibanaProviderConfig
import app.logging.crashlytics.CrashlyticsLogger
import app.logging.crashlytics.LoggerConfig
import app.logging.error.InternalError
import app.logs.database.LogDatabase
import app.telemetry.config.LoggingConfig
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider
import com.google.firebase.FirebaseOptions
import com.squareup.sqldelight.android.AndroidSqliteDriver
import d.a.buildinfo.BuildConfigProvider
import d.a.x2.a.observable.Observer
import d.a.x2.a.receiver.DataReceiver
import library.data.dispatch.core.criteria.filter.PassThroughFilter
import logger.config.AttributesGrouping
import logger.config.DatadogLoggerConfig

/**
 * Builds a log service of one of the four kinds.
 */
fun interface LogServiceFactory {
    fun create(): DataReceiver
}

/**
 * Hands out, per criteria type, the factory that builds that log service from the app's logging
 * config; every service reports its own failures to the given internal error observer.
 */
class LogServiceFactoryProducer(
    private val loggingConfig: LoggingConfig,
    private val buildConfigProvider: BuildConfigProvider,
    private val clientTokenProvider: ClientTokenProvider
) {

    fun getLogServiceFactory(
        context: Context,
        type: CriteriaType,
        internalErrorObserver: Observer<InternalError>
    ): LogServiceFactory = when (type) {
        CriteriaType.CrashlyticsLogServiceType -> LogServiceFactory {
            CrashlyticsLogger(
                LoggerConfig(
                    context = context,
                    firebaseOptions = FirebaseOptions.Builder()
                        .setApplicationId(loggingConfig.appId)
                        .setApiKey(loggingConfig.apiKey)
                        .setDatabaseUrl(loggingConfig.databaseUrl)
                        .setProjectId(loggingConfig.projectId)
                        .build(),
                    appName = loggingConfig.appName,
                    internalErrorObserver = internalErrorObserver
                )
            )
        }
        CriteriaType.DatadogLogServiceType -> LogServiceFactory {
            DatadogLogProvider(
                DatadogLoggerConfig(
                    context = context,
                    clientToken = clientTokenProvider.clientToken,
                    envName = buildConfigProvider.buildType,
                    buildFlavor = buildConfigProvider.buildFlavor,
                    loggerName = loggingConfig.loggerName,
                    attributesGrouping = AttributesGrouping(attributesRootName = loggingConfig.appName),
                    // The config reads -1 when no sample rate is set remotely; the provider's
                    // default rate applies then.
                    logsSampleRate = loggingConfig.datadogLoggingSampleRate.takeIf { it >= 0F },
                    internalErrorObserver = internalErrorObserver
                )
            )
        }
        CriteriaType.KibanaLogServiceType -> LogServiceFactory {
            KibanaLogProvider(
                PassThroughFilter(),
                KibanaProviderConfig(
                    userAgent = loggingConfig.userAgent,
                    userAgentVersion = loggingConfig.userAgentVersion,
                    // Retrofit takes only a base that ends in "/"; each log is posted to the
                    // endpoint URL itself.
                    baseUrl = loggingConfig.baseUrl + "/",
                    endpointUrl = loggingConfig.baseUrl,
                    isADebugBuild = buildConfigProvider.isDevBuild(),
                    sqlDriver = AndroidSqliteDriver(LogDatabase.getSchema(), context, LOG_DATABASE_NAME),
                    internalErrorObserver = internalErrorObserver
                )
            )
        }
        CriteriaType.LogcatLogServiceType -> LogServiceFactory {
            AndroidLogcatLogServiceProvider().apply { setErrorObserver(internalErrorObserver) }
        }
    }

    private companion object {
        const val LOG_DATABASE_NAME = "logs.db"
    }
}
