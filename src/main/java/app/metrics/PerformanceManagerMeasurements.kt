package app.metrics

import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.u5.metrics.PerformanceMeasurement

/**
 * A measurement of [kind] on [screen] for the call named [name]: the screen's measurement with a
 * child under that name. The caller starts and stops it.
 */
fun PerformanceManager.createMeasurement(
    kind: PerformanceManager.MetricKind,
    screen: PerformanceScreen,
    name: String
): PerformanceMeasurement = renameMeasurement(createMeasurement(kind, screen), name)
