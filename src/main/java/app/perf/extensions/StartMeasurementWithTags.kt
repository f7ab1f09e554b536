package app.perf.extensions

import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.u5.metrics.PerformanceMeasurement

/**
 * Starts a measurement of [name] on [screen] that every enabled metrics handler records (no
 * handler restriction).
 */
fun PerformanceManager.startMeasurementWithTags(
    kind: PerformanceManager.MetricKind,
    screen: PerformanceScreen,
    name: String
): PerformanceMeasurement = startMeasurementWithTags(kind, screen, name, emptySet())
