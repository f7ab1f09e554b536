/*
 * Holds the timings of one app startup as an event, with device and app details filled in once
 * when the object is built. Each timing lives in a private constructor field that starts as NaN
 * and is read and written through the matching interface property, so NaN means not yet recorded.
 * Device fields are read from the helper only during construction, so later changes there are not
 * picked up.
 */
package app.tracking.event2

import android.os.Build
import app.tracking.event.AppLaunchTimingEvent
import app.tracking2.ScribeDependencies

/**
 * An event model for capturing information around the startup time of the app
 */
data class AppStartupTrace(
    @Transient private val scribeEventHelper: ScribeDependencies? = null,
    override var pathType: String = "",
    private var applicationLaunchTimeMsec: Double = Double.NaN,
    private var extendedLaunchTimeMsec: Double = Double.NaN,
    private var firstActionableScreenStartupTimeMsec: Double = Double.NaN,
    private var launchTimeMsec: Double = Double.NaN,
    private var perceivedStartupTimeMsec: Double = Double.NaN,
    private var startupTimeMsec: Double = Double.NaN,
    private var systemLaunchTimeMsec: Double = Double.NaN,
) : AppLaunchTimingEvent {
    override var referrer: String = "AppLaunch"
    override var transactionId: String = ""
    /**
     * Taken when the object is created, not when it is sent. Body properties like this one are
     * left out of the data class equals and hashCode, and a copy gets a fresh timestamp.
     */
    override var eventTimestamp: Long = System.currentTimeMillis()

    // Device and app details, read from the scribe dependencies when available
    private var adid = scribeEventHelper?.deviceInfoUtil?.idfa
    /**
     * With no helper, or a helper whose device info is null, these strings fall back to empty and
     * the push settings to 1.
     */
    override var appRevision: String = scribeEventHelper?.deviceInfoUtil?.getAppBuildNumber() ?: ""
    override var appVersion: String = scribeEventHelper?.deviceInfoUtil?.getAppVersionName() ?: ""
    override var deviceType: String = scribeEventHelper?.deviceInfoUtil?.deviceType ?: ""
    override var pushNotificationSettings = scribeEventHelper?.pushNotificationSettingsProvider?.getSettingsBits() ?: 1
    override var systemName: String = "Android"
    /**
     * The "999" fallback applies only when RELEASE is null.
     */
    override var systemVersion: String = Build.VERSION.RELEASE ?: "999"
    override var wfDeviceId: String = scribeEventHelper?.deviceInfoUtil?.getDeviceGuid() ?: ""

    /**
     * Backed by adid, which stays null when no helper supplies an id, and may be set back to null.
     */
    override var adId: String?
        get() = adid
        set(adid) {
            this.adid = adid
        }

    /**
     * Each timing property below stores any value as given, with no check for NaN or negatives.
     */
    override var applicationLaunchTime: Double
        get() = applicationLaunchTimeMsec
        set(applicationLaunchTimeMsec) {
            this.applicationLaunchTimeMsec = applicationLaunchTimeMsec
        }

    override var firstActionableScreenStartupTime: Double
        get() = firstActionableScreenStartupTimeMsec
        set(firstActionableScreenStartupTimeMsec) {
            this.firstActionableScreenStartupTimeMsec = firstActionableScreenStartupTimeMsec
        }

    override var startupTime: Double
        get() = startupTimeMsec
        set(startupTimeMsec) {
            this.startupTimeMsec = startupTimeMsec
        }

    override var extendedLaunchTime: Double
        get() = extendedLaunchTimeMsec
        set(extendedLaunchTimeMsec) {
            this.extendedLaunchTimeMsec = extendedLaunchTimeMsec
        }

    override var systemLaunchTime: Double
        get() = systemLaunchTimeMsec
        set(systemLaunchTimeMsec) {
            this.systemLaunchTimeMsec = systemLaunchTimeMsec
        }

    override var perceivedStartupTime: Double
        get() = perceivedStartupTimeMsec
        set(perceivedStartupTimeMsec) {
            this.perceivedStartupTimeMsec = perceivedStartupTimeMsec
        }

    override var launchTime: Double
        get() = launchTimeMsec
        set(launchTimeMsec) {
            this.launchTimeMsec = launchTimeMsec
        }

    override val eventType: String
        get() = "AppStartupTrace"

}
