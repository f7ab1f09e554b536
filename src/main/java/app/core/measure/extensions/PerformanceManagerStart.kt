package app.core.measure.extensions

import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.u5.metrics.PerformanceMeasurement

/**
 * A measurement named [name] for [screen], backed by every enabled metrics handler. The caller
 * starts and stops it.
 */
fun PerformanceManager.startMeasurement(
    kind: PerformanceManager.MetricKind,
    screen: PerformanceScreen,
    name: String
): PerformanceMeasurement = startMeasurementWithTags(kind, screen, name, emptySet())
