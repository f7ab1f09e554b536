/*
 * Assembles the privacy safe info handler that fronts the log pipeline. get() resolves the
 * Crashlytics, Datadog, logcat and Kibana log services, the connectivity provider and the privacy
 * safe info validator. These are bundled into one LoggerFacadeData, which is wrapped in a new
 * PrivacySafeInfoHandlerImpl and returned through its PrivacySafeInfoHandler interface.
 */
package app.logging.factories;

import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider;

import app.connectivity.ConnectivityProvider;
import app.logging.consumers.LoggerFacadeData;
import app.logging.consumers.PrivacySafeInfoHandler;
import app.logging.consumers.PrivacySafeInfoHandlerImpl;
import app.logging.privacy.validation.PrivacySafeInfoValidator;
import app.kibana.provider.KibanaLogProvider;
import app.logging.crashlytics.CrashlyticsLogger;
import app.datadog.DatadogLogProvider;

import javax.inject.Provider;

public final class LogPipelineFactory implements Provider {
  private Provider<AndroidLogcatLogServiceProvider> androidLogcatLogServiceProvider;

  private Provider<ConnectivityProvider> connectivityProvider;

  private Provider<CrashlyticsLogger> crashlyticsLogServiceProvider;

  private Provider<DatadogLogProvider> datadogLogServiceProvider;

  private Provider<KibanaLogProvider> kibanaLogServiceProvider;

  private Provider<PrivacySafeInfoValidator> privacySafeInfoValidatorProvider;

  public static PrivacySafeInfoHandler createLogPipeline(
      CrashlyticsLogger crashlyticsLogServiceProvider,
      DatadogLogProvider datadogLogServiceProvider,
      AndroidLogcatLogServiceProvider androidLogcatLogServiceProvider,
      KibanaLogProvider kibanaLogServiceProvider, ConnectivityProvider connectivityProvider,
      PrivacySafeInfoValidator validator) {
    // Arguments go in the order Crashlytics, Datadog, logcat, Kibana, then connectivity and
    // validator, as the LoggerFacadeData constructor takes them.
    LoggerFacadeData facadeData = new LoggerFacadeData(crashlyticsLogServiceProvider, datadogLogServiceProvider,
        androidLogcatLogServiceProvider, kibanaLogServiceProvider, connectivityProvider, validator);
    return new PrivacySafeInfoHandlerImpl(facadeData);
  }

  @Override
  public Object get() {
    // Providers are resolved in the parameter order of the static builder, not in field order.
    // Each call therefore builds a fresh facade data object and a fresh handler.
    return createLogPipeline(crashlyticsLogServiceProvider.get(), datadogLogServiceProvider.get(), androidLogcatLogServiceProvider.get(), kibanaLogServiceProvider.get(), connectivityProvider.get(), privacySafeInfoValidatorProvider.get());
  }
}
