/*
 * Marks a type that exposes a PerformanceMeasurement as its contentData.
 */
package app.homepage2

import d.a.u5.metrics.PerformanceMeasurement

internal interface HasTrackingInfo {
    val contentData: PerformanceMeasurement
}
