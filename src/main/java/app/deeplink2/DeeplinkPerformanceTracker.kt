/*
 * Times deep link resolution through PerformanceManager. startDeeplinkResolution creates and
 * starts a parent measurement. Sub-measurements are then started and stopped by
 * DeeplinkResolutionType. startMeasurement builds its span from the parent, so it must come after
 * startDeeplinkResolution; otherwise it only logs. startNetworkMeasurement needs no parent.
 * Running sub-measurements stay in a map keyed by type until stopMeasurement stops and removes
 * them.
 */
package app.deeplink2

import app.deeplink.resolution.DeeplinkResolutionType
import app.lists.rename.log
import d.a.u5.metrics.PerformanceMeasurement
import app.core.perf.createNamedMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import logging.frontend.LogFrameworkStarter

open class DeeplinkPerformanceTracker(private val performanceManager: PerformanceManager) {
    /**
     * Stays null until startDeeplinkResolution runs; both parent-based methods log instead of
     * acting while it is null.
     */
    private var parentMeasurement: PerformanceMeasurement? = null
    /**
     * One entry per type: starting the same type again overwrites the earlier measurement in the
     * map.
     */
    private val measurements: MutableMap<DeeplinkResolutionType, PerformanceMeasurement> =
      LinkedHashMap()

    open fun startDeeplinkResolution() {
        val measurement =
          performanceManager.createMeasurement(PerformanceManager.MetricKind.CUSTOM, PerformanceScreen.DEEPLINK)
        measurement.start()
        parentMeasurement = measurement
    }

    open fun startMeasurement(measurementName: DeeplinkResolutionType) {
        if (parentMeasurement == null) {
            LogFrameworkStarter.log(TAG, "Unable to startMeasurementSpan for $measurementName: parentMeasurement is null")
        } else {
            val span = performanceManager.renameMeasurement(parentMeasurement!!, measurementName.value)
            span.start()
            measurements[measurementName] = span
        }
    }

    open fun startNetworkMeasurement(measurementName: DeeplinkResolutionType) {
        val measurement = performanceManager.createNamedMeasurement(
          PerformanceManager.MetricKind.NETWORK,
          PerformanceScreen.DEEPLINK,
          measurementName.value
        )

        measurement.start()
        measurements[measurementName] = measurement
    }

    open fun stopDeeplinkResolution() {
        if (parentMeasurement == null) {
            LogFrameworkStarter.log(TAG, "Unable to stopDeepLinkResolutionMeasurement: parentMeasurement is null")
        } else {
            parentMeasurement!!.stop()
        }
    }

    open fun stopMeasurement(measurementName: DeeplinkResolutionType) {
        // A type that was never started, or was already stopped, is ignored without logging. The
        // log below runs only when the stored value is null.
        if (measurements.containsKey(measurementName)) {
            measurements[measurementName]?.let {
                it.stop()
            } ?: LogFrameworkStarter.log(TAG, "Unable to stopMeasurementSpan for $measurementName")
            measurements.remove(measurementName)
        }
    }

    private companion object {
        const val TAG = "DeepLinkPerformanceTracker"
    }

}
