package app.tracking.metrics

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import app.tracking.event3.CustomMetricsTag

/**
 * Reports finished traces as timing events of the tracking manager, which sends them on to
 * Influx. The trace's tags go along as custom metric tags.
 */
open class InfluxMetrics(private val trackingManager: WfTrackingManager) {

    /**
     * Stops a running trace and reports the time it ran.
     */
    open fun stopTrace(trace: MetricTrace) {
        trace.stop()
        if (!trace.isAborted()) {
            report(trace, trace.elapsedMillis())
        }
    }

    /**
     * Reports a trace whose duration, in milliseconds, was measured elsewhere.
     */
    open fun recordTrace(trace: MetricTrace, duration: Long) {
        report(trace, duration)
    }

    private fun report(trace: MetricTrace, elapsedMillis: Long) {
        trackingManager.trackTimingEvent(
            TrackingAction.TIMING,
            trace.tag,
            elapsedMillis,
            trace.tags.map { CustomMetricsTag(it.key, it.value) }.toSet()
        )
    }
}
