/*
 * Starts a network measurement for the home screen under the name "fetchHeartBoardSkus" through
 * the given PerformanceManager and exposes it as the tracking content.
 */
package app.homepage2

import app.core.measure.extensions.startMeasurement as startTrackedMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.u5.metrics.PerformanceMeasurement

open class HeartBoardSkusPerformanceTracer(
    private val performanceManager: PerformanceManager,
) : HasTrackingInfo {

    /**
     * This is a getter, so every read calls startTrackedMeasurement again; no measurement is kept
     * in a field.
     */
    override val contentData: PerformanceMeasurement get() {
        return performanceManager.startTrackedMeasurement(
            PerformanceManager.MetricKind.NETWORK, PerformanceScreen.HOME,
            "fetchHeartBoardSkus")
    }
}
