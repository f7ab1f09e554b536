/*
 * Bundles the four log service providers with the connectivity provider and the privacy info
 * validator, so PrivacySafeInfoHandlerImpl receives every dependency its init block wires up as
 * one value.
 */
package app.logging.consumers

import app.connectivity.ConnectivityProvider
import app.logging.privacy.validation.PrivacySafeInfoValidator
import app.logging.crashlytics.CrashlyticsLogger
import app.datadog.DatadogLogProvider
import app.kibana.provider.KibanaLogProvider
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider

data class LoggerFacadeData(
  val crashlyticsLogServiceProvider: CrashlyticsLogger,
  val datadogLogServiceProvider: DatadogLogProvider,
  val logcatLogServiceProvider: AndroidLogcatLogServiceProvider,
  val kibanaLogServiceProvider: KibanaLogProvider,
  val connectivityProvider: ConnectivityProvider,
  val privacySafeInfoValidator: PrivacySafeInfoValidator
)
