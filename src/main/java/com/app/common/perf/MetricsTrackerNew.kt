package com.app.common.perf

import d.a.u5.metrics.MetricsTracker
import d.a.u5.metrics.PerformanceMeasurement

/**
 * A measurement named [name], backed by every enabled metrics handler (no handler types are
 * chosen), not yet started.
 */
fun MetricsTracker.newMeasurement(name: String): PerformanceMeasurement = createMeasurement(name, null)
