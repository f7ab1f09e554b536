package logging.errorhandling

import android.content.Context
import d.a.buildinfo.BuildConfigProvider
import app.core.logframework.api.error.InternalError
import d.a.x2.a.observable.Observer
import app.log.error.ErrorLogEntry
import app.telemetry.config.LoggingConfig
import app.logging.config2.LoggingErrorHandlingConfig
import app.logging.factory.InternalErrorMapper
import app.logging.factory.LogHandlerFactory
import app.core.logging.errorhandling.strategy.CrashlyticsInternalErrorStrategy
import app.core.logging.errorhandling.strategy.DatadogInternalErrorStrategy
import app.logging.reporter.ErrorCategory
import app.core.logging.errorhandling.strategy.FrameworkInternalErrorStrategy
import app.core.logging.errorhandling.strategy.KibanaInternalErrorStrategy
import app.core.logging.logservice.CriteriaType
import app.core.logging.logservice.factory.LogServiceFactoryProducer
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
   * True for non-debug builds; debug builds log only when the config toggle is on.
   */
  private val isLoggingForBuildTypeEnabled = !buildConfigProvider.isDebugBuild() ||
    loggingConfigProvider.isLoggingInDebugBuildsToggledOn
  /**
   * A single-thread executor runs tasks one at a time in submission order, so errors are
   * dispatched in arrival order.
   */
  private val executorService = Executors.newSingleThreadExecutor()

  private val logServiceFactoryProducer: LogServiceFactoryProducer = logServiceFactoryProducer
  private val crashlyticsLogServiceProvider =
    (logServiceFactoryProducer.create(context, CriteriaType.CrashlyticsLogServiceType, this)
      .build() as CrashlyticsLogger?)?.apply {
      // Enabled only when its config flag is set and the build type allows logging.
      setEnabled(internalErrorHandlingConfig.dispatchToFirebaseEnabled && isLoggingForBuildTypeEnabled)
    }
  private val datadogLogServiceProvider =
    (logServiceFactoryProducer.create(context, CriteriaType.DatadogLogServiceType, this)
          .build() as DatadogLogProvider?)?.apply {
      setEnabled(internalErrorHandlingConfig.dispatchToDatadogEnabled && isLoggingForBuildTypeEnabled)
    }
  private val logcatLogServiceProvider =
    (logServiceFactoryProducer.create(context, CriteriaType.LogcatLogServiceType, this)
      .build() as AndroidLogcatLogServiceProvider?)?.apply {
      // Logcat skips the build-type check, so it follows its config flag in debug builds too.
      setEnabled(internalErrorHandlingConfig.dispatchToLogcatEnabled)
    }
  private val kibanaLogServiceProvider =
    (logServiceFactoryProducer.create(context, CriteriaType.KibanaLogServiceType, this)
          .build() as KibanaLogProvider?)?.apply {
      setEnabled(internalErrorHandlingConfig.dispatchToKibanaEnabled && isLoggingForBuildTypeEnabled)
    }

  /**
   * Initializers run top to bottom, so the four providers above are already built when passed
   * here.
   */
  private val internalErrorStrategyFactory: LogHandlerFactory? =
      LogHandlerFactory(
          cacheMaxAge = internalErrorHandlingConfig.cacheMaxAgeHoursForDispatching,
          logEventDataFactory = logEventDataFactory,
          crashlyticsLoggerServiceProvider = crashlyticsLogServiceProvider as CrashlyticsLogger,
          datadogLoggerServiceProvider = datadogLogServiceProvider as DatadogLogProvider,
          logcatLoggerServiceProvider = logcatLogServiceProvider as AndroidLogcatLogServiceProvider,
          kibanaLoggerServiceProvider = kibanaLogServiceProvider as KibanaLogProvider
      )

  private val crashlyticsInternalErrorStrategy =
    internalErrorStrategyFactory?.create(ErrorCategory.Storage) as CrashlyticsInternalErrorStrategy?
  private val datadogInternalErrorStrategy =
    internalErrorStrategyFactory?.create(ErrorCategory.Network2) as DatadogInternalErrorStrategy?
  private val frameworkInternalErrorStrategy =
    internalErrorStrategyFactory?.create(ErrorCategory.Parsing) as FrameworkInternalErrorStrategy?

  private val kibanaInternalErrorStrategy =
      internalErrorStrategyFactory?.create(ErrorCategory.Auth) as KibanaInternalErrorStrategy?

  override fun onNext(data: InternalError) {
    // Returns at once; the error is handled on the executor thread.
    executorService?.execute { dispatchToStrategy(data) }
  }

  private fun dispatchToStrategy(data: InternalError) {
    // The first matching branch wins, so branch order decides which strategy gets an error
    // matching several types. A null strategy reports nothing, and unmatched errors go to logcat
    // as an error event.
    when (data) {
      is CrashlyticsProviderError -> crashlyticsInternalErrorStrategy?.reportThrottled(data)
      is ProviderError -> datadogInternalErrorStrategy?.reportThrottled(data)
      is KibanaProviderError -> kibanaInternalErrorStrategy?.reportThrottled(data)
      is ErrorLogEntry -> frameworkInternalErrorStrategy?.reportThrottled(data)
      else -> logcatLogServiceProvider?.log(logEventDataFactory.toErrorEvent(data))
    }
  }
}
