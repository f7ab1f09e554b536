/*
 * Declares one setter that switches the Influx performance metrics flag.
 */
package d.a.tracking

interface TrackingMarker {
    fun setInfluxPerfMetricsEnabled(enabled: Boolean)
}
