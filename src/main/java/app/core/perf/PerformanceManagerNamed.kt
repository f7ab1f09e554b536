package app.core.perf

import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.u5.metrics.PerformanceMeasurement

/**
 * A measurement named [name] for [screen], backed by every enabled metrics handler, made ahead of
 * the time it is started or given a duration.
 */
fun PerformanceManager.createNamedMeasurement(
    kind: PerformanceManager.MetricKind,
    screen: PerformanceScreen,
    name: String
): PerformanceMeasurement = startMeasurementWithTags(kind, screen, name, emptySet())
