package app.tracking.event2

import android.os.Build
import app.tracking.event.AppLaunchTimingEvent
import app.tracking2.ScribeDependencies

/**
 * An event model for capturing information around the startup time of the app
 */
data class AppStartupTrace(
    @Transient private val scribeEventHelper: ScribeDependencies? = null,
    private var pathType: String = "",
    private var applicationLaunchTimeMsec: Double = Double.NaN,
    private var extendedLaunchTimeMsec: Double = Double.NaN,
    private var firstActionableScreenStartupTimeMsec: Double = Double.NaN,
    private var launchTimeMsec: Double = Double.NaN,
    private var perceivedStartupTimeMsec: Double = Double.NaN,
    private var startupTimeMsec: Double = Double.NaN,
    private var systemLaunchTimeMsec: Double = Double.NaN,
) : AppLaunchTimingEvent {
    /**
     * Body properties like this one sit outside the data class constructor, so equals, hashCode,
     * toString and copy ignore them; copy() re-runs these initializers, which drops setter changes
     * and takes a fresh timestamp.
     */
    private var referrer = "AppLaunch"
    private var transactionId: String = ""
    /**
     * Stamped when the object is built, not when it is sent; use setEventTimestamp to record a
     * different moment.
     */
    private var eventTimestamp: Long = System.currentTimeMillis()

    // Device and app details, read from the scribe dependencies when available
    private var adid = scribeEventHelper?.getDeviceInfoUtil()?.getIdfa()
    private var appRevision: String = scribeEventHelper?.getDeviceInfoUtil()?.getAppBuildNumber() ?: ""
    private var appVersion: String = scribeEventHelper?.getDeviceInfoUtil()?.getAppVersionName() ?: ""
    private var deviceType: String = scribeEventHelper?.getDeviceInfoUtil()?.getDeviceType() ?: ""
    /**
     * Falls back to 1, not 0, when the helper or its settings provider is missing.
     */
    private var pushNotificationSettings = scribeEventHelper?.getPushNotificationSettingsProvider()?.getSettingsBits() ?: 1
    private var systemName = "Android"
    /**
     * The elvis keeps this field non-null should the platform constant be null.
     */
    private var systemVersion = Build.VERSION.RELEASE ?: "999"
    private var wfDeviceId = scribeEventHelper?.getDeviceInfoUtil()?.getDeviceGuid() ?: ""


    override fun getAdId(): String? {
        return adid
    }

    override fun setAdId(adid: String?) {
        this.adid = adid
    }

    override fun getAppRevision(): String {
        return appRevision
    }

    override fun setAppRevision(appRevision: String) {
        this.appRevision = appRevision
    }

    override fun getAppVersion(): String {
        return appVersion
    }

    override fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    override fun getSystemName(): String {
        return systemName
    }

    override fun setSystemName(systemName: String) {
        this.systemName = systemName
    }

    override fun getSystemVersion(): String {
        return systemVersion
    }

    override fun setSystemVersion(systemVersion: String) {
        this.systemVersion = systemVersion
    }

    override fun getPushNotificationSettings(): Int {
        return pushNotificationSettings
    }

    override fun setPushNotificationSettings(pushNotificationSettings: Int) {
        this.pushNotificationSettings = pushNotificationSettings
    }

    override fun getWfDeviceId(): String {
        return wfDeviceId
    }

    override fun setWfDeviceId(wfDeviceId: String) {
        this.wfDeviceId = wfDeviceId
    }

    override fun getReferrer(): String? {
        return referrer
    }

    override fun setReferrer(referrer: String) {
        this.referrer = referrer
    }

    override fun getDeviceType(): String? {
        return deviceType
    }

    override fun setDeviceType(deviceType: String) {
        this.deviceType = deviceType
    }

    /**
     * Timings start as NaN, so an unset timing stays distinct from a measured 0.0. Test them with
     * isNaN(), since comparing against NaN with == is always false.
     */
    override fun setApplicationLaunchTime(applicationLaunchTimeMsec: Double) {
        this.applicationLaunchTimeMsec = applicationLaunchTimeMsec
    }

    override fun getApplicationLaunchTime(): Double {
        return applicationLaunchTimeMsec
    }

    override fun setFirstActionableScreenStartupTime(firstActionableScreenStartupTimeMsec: Double) {
        this.firstActionableScreenStartupTimeMsec = firstActionableScreenStartupTimeMsec
    }

    override fun getFirstActionableScreenStartupTime(): Double {
        return firstActionableScreenStartupTimeMsec
    }

    override fun setStartupTime(startupTimeMsec: Double) {
        this.startupTimeMsec = startupTimeMsec
    }

    override fun setExtendedLaunchTime(extendedLaunchTimeMsec: Double) {
        this.extendedLaunchTimeMsec = extendedLaunchTimeMsec
    }

    override fun setSystemLaunchTime(systemLaunchTimeMsec: Double) {
        this.systemLaunchTimeMsec = systemLaunchTimeMsec
    }

    override fun getLaunchTime(): Double {
        return launchTimeMsec
    }

    override fun getExtendedLaunchTime(): Double {
        return extendedLaunchTimeMsec
    }

    override fun getPerceivedStartupTime(): Double {
        return perceivedStartupTimeMsec
    }

    override fun setPerceivedStartupTime(perceivedStartupTimeMsec: Double) {
        this.perceivedStartupTimeMsec = perceivedStartupTimeMsec
    }

    override fun setLaunchTime(launchTimeMsec: Double) {
        this.launchTimeMsec = launchTimeMsec
    }

    override fun getSystemLaunchTime(): Double {
        return systemLaunchTimeMsec
    }

    override fun getPathType(): String {
        return pathType
    }

    override fun setPathType(pathType: String) {
        this.pathType = pathType
    }

    override fun getStartupTime(): Double {
        return startupTimeMsec
    }

    /**
     * Fixed for the class, independent of pathType or any other field.
     */
    override fun getEventType(): String {
        return "AppStartupTrace"
    }

    override fun getEventTimestamp(): Long {
        return eventTimestamp
    }

    override fun setEventTimestamp(eventTimestamp: Long) {
        this.eventTimestamp = eventTimestamp
    }

    override fun getTransactionId(): String {
        return transactionId
    }

    override fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }
}
