/*
 * Turns a performance measurement's elapsed time into a string ending in "ms" for tracking data.
 */
package app.payment.card

import d.a.u5.metrics.PerformanceMeasurement

object PerformanceFormatter {

    private const val MS_PREFIX = "ms"
    private const val NO_MEASUREMENT_AVAILABLE = "nullms"

    /**
     * An elapsed time of 250 gives "250ms". A null measurement interpolates as "nullms", and an
     * IllegalStateException while reading elapsedTime returns the same string.
     */
    fun formatElapsedMs(measurement: PerformanceMeasurement?): String {
        return try {
            "${measurement?.elapsedTime}$MS_PREFIX"
        } catch (ex: IllegalStateException) {
            NO_MEASUREMENT_AVAILABLE
        }
    }
}
