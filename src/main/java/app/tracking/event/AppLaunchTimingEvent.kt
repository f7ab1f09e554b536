/*
 * Declares the launch-performance timings reported for an app start, alongside device, referrer
 * and transaction fields. Each timing is a non-null Double, and pathType is a String label for the
 * launch path.
 */
package app.tracking.event

import app.tracking.event.device.DeviceInfo
import scribe.event.ReferrerEvent
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface AppLaunchTimingEvent : ScribeEvent, TransactionEvent, ReferrerEvent, DeviceInfo {
    var applicationLaunchTime: Double
    var extendedLaunchTime: Double
    var firstActionableScreenStartupTime: Double
    var launchTime: Double
    var perceivedStartupTime: Double
    var startupTime: Double
    var pathType:String
    var systemLaunchTime: Double

    companion object {
        /**
         * NaN marks a timing with no valid value. NaN is unequal to every value, itself included,
         * so any check against this default must use isNaN() rather than ==.
         */
        private const val DEFAULT_INVALID_DOUBLE = Double.NaN
        private const val APPLICATION_LAUNCH_TIME = "applicationLaunchTime"
        private const val EXTENDED_LAUNCH_TIME = "extendedLaunchTime"
        private const val FIRST_ACTIONABLE_SCREEN_STARTUP_TIME = "firstActionableScreenStartupTime"
        private const val LAUNCH_TIME = "launchTime"
        private const val PERCEIVED_STARTUP_TIME = "perceivedStartupTime"
        private const val STARTUP_TIME = "startupTime"
        private const val PATH_TYPE = "pathType"
        private const val SYSTEM_LAUNCH_TIME = "systemLaunchTime"
    }
}
