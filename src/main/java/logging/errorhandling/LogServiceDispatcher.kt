/*
 * Receives internal logging errors as an Observer and reports each one on a background thread
 * through a reporter chosen by the error's type. Construction builds four providers from the
 * factory producer, sets each provider's enabled flag from the config and the build type, and
 * passes them to a LogHandlerFactory. That factory creates one reporter per ErrorCategory.
 * dispatchToStrategy maps error types to those reporters and falls back to the Logcat provider.
 */
package logging.errorhandling

import android.content.Context
import d.a.buildinfo.BuildConfigProvider
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import app.log.error.ErrorLogEntry
import app.telemetry.config.LoggingConfig
import app.logging.config2.LoggingInternalErrorHandlingConfig as LoggingErrorHandlingConfig
import app.logging.factory.InternalErrorMapper
import app.logging.factory.LogHandlerFactory
import app.logging.reporter.KibanaDatadogLogCatReporter as CrashlyticsInternalErrorStrategy
import app.logging.reporter.CrashlyticsKibanaLogCatReporter as DatadogInternalErrorStrategy
import app.logging.reporter.ErrorCategory
import app.logging.reporter.CrashlyticsDatadogKibanaLogCatReporter as FrameworkInternalErrorStrategy
import app.logging.reporter.CrashlyticsDatadogLogCatReporter as KibanaInternalErrorStrategy
import app.core.telemetry.types.CriteriaType
import app.logging.criteria.producer.LogServiceFactoryProducer
import app.logging.crashlytics.CrashlyticsLogger
import app.logging.crashlytics.error.CrashlyticsProviderError
import app.datadog.DatadogLogProvider
import d.a.a3.a.b.error.ProviderError
import app.kibana.provider.KibanaLogProvider
import logging.error.KibanaProviderError
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider
import java.util.concurrent.Executors

class LogServiceDispatcher(
  context: Context,
  logServiceFactoryProducer: LogServiceFactoryProducer,
  private val logEventDataFactory: InternalErrorMapper,
  buildConfigProvider: BuildConfigProvider,
  loggingConfigProvider: LoggingConfig,
  private val internalErrorHandlingConfig: LoggingErrorHandlingConfig
) : Observer<InternalError> {

  /**
   * True for any non-dev build, and for a dev build only when the debug toggle is on; a dev build
   * with the toggle off yields false.
   */
  private val isLoggingForBuildTypeEnabled = !buildConfigProvider.isDevBuild() ||
    loggingConfigProvider.isLoggingInDebugBuildsToggledOn
  private val executorService = Executors.newSingleThreadExecutor()

  private val logServiceFactoryProducer: LogServiceFactoryProducer = logServiceFactoryProducer
  /**
   * Each factory receives this dispatcher as its third argument; a non-null provider gets its
   * enabled flag set.
   */
  private val crashlyticsLogServiceProvider =
    (logServiceFactoryProducer.getLogServiceFactory(context, CriteriaType.CrashlyticsLogServiceType, this)
      .create() as CrashlyticsLogger?)?.apply {
      enabled = internalErrorHandlingConfig.dispatchToFirebaseEnabled && isLoggingForBuildTypeEnabled
    }
  private val datadogLogServiceProvider =
    (logServiceFactoryProducer.getLogServiceFactory(context, CriteriaType.DatadogLogServiceType, this)
          .create() as DatadogLogProvider?)?.apply {
      enabled = internalErrorHandlingConfig.dispatchToDatadogEnabled && isLoggingForBuildTypeEnabled
    }
  private val logcatLogServiceProvider =
    (logServiceFactoryProducer.getLogServiceFactory(context, CriteriaType.LogcatLogServiceType, this)
      .create() as AndroidLogcatLogServiceProvider?)?.apply {
      // Logcat ignores the build type and follows only its config flag, so in a dev build with the
      // toggle off it is the only provider that can be enabled.
      enabled = internalErrorHandlingConfig.dispatchToLogcatEnabled
    }
  private val kibanaLogServiceProvider =
    (logServiceFactoryProducer.getLogServiceFactory(context, CriteriaType.KibanaLogServiceType, this)
          .create() as KibanaLogProvider?)?.apply {
      enabled = internalErrorHandlingConfig.dispatchToKibanaEnabled && isLoggingForBuildTypeEnabled
    }

  /**
   * The non-null casts require all four providers to exist; a null provider makes construction
   * throw here.
   */
  private val internalErrorStrategyFactory: LogHandlerFactory? =
      LogHandlerFactory(
          cacheMaxAgeInSeconds = internalErrorHandlingConfig.cacheMaxAgeHoursForDispatching,
          logEventDataFactory = logEventDataFactory,
          crashlyticsLogServiceProvider = crashlyticsLogServiceProvider as CrashlyticsLogger,
          datadogLogServiceProvider = datadogLogServiceProvider as DatadogLogProvider,
          logcatLogServiceProvider = logcatLogServiceProvider as AndroidLogcatLogServiceProvider,
          kibanaLogServiceProvider = kibanaLogServiceProvider as KibanaLogProvider
      )

  /**
   * Each reporter is cast with as X?, so a null result stays null, but a reporter of another type
   * throws ClassCastException.
   */
  private val crashlyticsInternalErrorStrategy =
    internalErrorStrategyFactory?.create(ErrorCategory.Storage) as CrashlyticsInternalErrorStrategy?
  private val datadogInternalErrorStrategy =
    internalErrorStrategyFactory?.create(ErrorCategory.Network2) as DatadogInternalErrorStrategy?
  private val frameworkInternalErrorStrategy =
    internalErrorStrategyFactory?.create(ErrorCategory.Parsing) as FrameworkInternalErrorStrategy?

  private val kibanaInternalErrorStrategy =
      internalErrorStrategyFactory?.create(ErrorCategory.Auth) as KibanaInternalErrorStrategy?

  override fun onNext(data: InternalError) {
    // Runs dispatch on the single-thread executor, off the caller's thread and one error at a time
    // in arrival order.
    executorService?.execute { dispatchToStrategy(data) }
  }

  private fun dispatchToStrategy(data: InternalError) {
    // Branches are tested top to bottom, so an error matching several types goes to the first
    // match. A null reporter means the error is skipped. Unmatched errors are turned into an error
    // event and sent straight to Logcat.
    when (data) {
      is CrashlyticsProviderError -> crashlyticsInternalErrorStrategy?.report(data)
      is ProviderError -> datadogInternalErrorStrategy?.report(data)
      is KibanaProviderError -> kibanaInternalErrorStrategy?.report(data)
      is ErrorLogEntry<*> -> frameworkInternalErrorStrategy?.report(data)
      else -> logcatLogServiceProvider?.handleData(logEventDataFactory.toErrorEvent(data))
    }
  }
}
