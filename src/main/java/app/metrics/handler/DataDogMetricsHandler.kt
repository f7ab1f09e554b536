/*
 * Sets up the Datadog SDK and registers an AndroidTracer as the OpenTracing global tracer, then
 * hands out DataDogMeasurement objects tagged with device, store and tracking data. Kotlin runs
 * the init block and the property initializers in declaration order, so the SDK is initialized
 * before the tracking config and other tag values are read. Global tags are read once here and
 * reused. Transaction tags are read from the tracking manager each time a measurement is created,
 * so each measurement carries the transaction id and screen name current at that moment.
 */
package app.metrics.handler

import android.content.Context
import android.os.Build
import android.util.Log
import d.a.tracking.TrackingConfig
import d.a.buildinfo.BuildConfigProvider
import d.a.buildinfo.BuildInfo
import app.clienttoken.ClientTokenProvider
import app.http.AuthTokenProvider
import d.a.u5.metrics.Measurement
import app.network.UserAgentProvider
import app.tracking.WfTrackingManager as TrackingManager
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.tracing.AndroidTracer
import dagger.Lazy
import device.identity.DeviceIdentity
import io.opentracing.util.GlobalTracer

class DataDogMetricsHandler(
  private val context: Context,
  buildConfigProvider: BuildConfigProvider,
  clientTokenProvider: ClientTokenProvider,
  userAgentProvider: AuthTokenProvider,
  trackingConfigLazy: Lazy<TrackingConfig>,
  deviceInfoUtil: DeviceIdentity,
  private val wfTrackingManager: TrackingManager
) : AbstractMetricsHandler() {

  init {
    // Set up the Datadog SDK and register its tracer as the global tracer
    val buildInfo = buildConfigProvider as BuildInfo
    val serviceName = "android.${buildInfo.buildFlavor}"

    val configBuilder = Configuration.Builder(true, true, true, false)

    configBuilder.trackInteractions()
    val config = configBuilder.build()

    val clientToken = clientTokenProvider.clientToken
    // Builds with the dev package suffix report to the dev environment, and all others report to
    // prod.
    val environment = if (buildInfo.isDevPackageSuffix) "dev" else "prod"
    val variant = buildInfo.buildFlavor
    val rumApplicationId = clientTokenProvider.clientToken

    val credentials = Credentials(clientToken, environment, variant, rumApplicationId, serviceName)

    Datadog.initialize(
      context,
      credentials,
      config,
      TrackingConsent.GRANTED
    )

    val tracer = AndroidTracer.Builder()
      .setPartialFlushThreshold(FLUSH_AFTER_TRACECOUNT)
      .build()

    // If another tracer was already registered, it stays, and GlobalTracer.get() does not return
    // this one.
    GlobalTracer.registerIfAbsent(tracer)

    Datadog.setVerbosity(Log.VERBOSE)
  }

  private val storeId: String =
    trackingConfigLazy.get().baseUrl

  private val storeLanguage: String =
    trackingConfigLazy.get().languageCode

  /**
   * userAgentProvider must also be a UserAgentProvider, or construction fails on this cast.
   */
  private val userAgent: String = (userAgentProvider as UserAgentProvider).getLoginToken()

  private val deviceModel: String = deviceInfoUtil.deviceModel

  private val deviceVersion: String = Build.VERSION.SDK_INT.toString()

  private val isB2b: String = wfTrackingManager.isB2b.toString()

  override fun getName(): String = DataDogMetricsHandler::class.java.simpleName

  /**
   * The parent must be a DataDogMeasurement. The child is linked only by name: parent "checkout"
   * with name "load" gives "checkout.load", and its span gets no parent reference.
   */
  override fun createChildMeasurement(parent: Measurement, name: String): Measurement {
    val perf = parent as DataDogMeasurement
    return DataDogMeasurement(
      traceName = "${perf.traceName}.$name",
      globalTagsMap = getGlobalTags(),
      tagsMap = getTransactionTags()
    )
  }

  override fun getProvider(): MetricsHandlerType {
    return MetricsHandlerType.DATADOG
  }

  override fun createMeasurement(name: String): Measurement {
    return DataDogMeasurement(
      traceName = name,
      globalTagsMap = getGlobalTags(),
      tagsMap = getTransactionTags()
    )
  }

  /**
   * These values are captured at construction, and the B2B flag is turned into the string "true"
   * or "false".
   */
  fun getGlobalTags(): Map<String, String?> {
    return mapOf(
      MetricKey.STORE_ID.metricName to storeId,
      MetricKey.STORE_LANGUAGE.metricName to storeLanguage,
      MetricKey.USER_AGENT.metricName to userAgent,
      MetricKey.DEVICE_MODEL.metricName to deviceModel,
      MetricKey.DEVICE_VERSION.metricName to deviceVersion,
      MetricKey.APPLICATION_NAME.metricName to ELDAZA_APP_NAME,
      MetricKey.B2B.metricName to isB2b
    )
  }

  /**
   * Either value may be null, and DataDogMeasurement then leaves that tag off the span.
   */
  fun getTransactionTags(): Map<String, String?> {
    return mapOf(
      MetricKey.TRANSACTION_ID.metricName to wfTrackingManager.transactionId,
      MetricKey.SCREEN_NAME.metricName to wfTrackingManager.lastTrackingName
    )
  }

  companion object {
    const val HANDLER_NAME = "DataDogMetricsHandler"
    const val ELDAZA_APP_NAME = "ExampleStoreApp"
    private const val FLUSH_AFTER_TRACECOUNT = 10
  }
}
