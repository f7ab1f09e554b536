/*
 * Builds an app-startup session event, filling device, app and locale fields from the optional
 * dependencies when they are given and from fixed fallbacks otherwise. The body properties are
 * evaluated once, at construction. Equality and hashing use only the constructor parameters.
 * copy() runs the constructor again, so it recomputes eventTimestamp and re-reads every
 * dependency.
 */
package app.tracking.event2

import android.os.Build
import app.tracking.event.AppSessionEvent
import app.tracking2.R
import app.tracking2.ScribeDependencies

data class AppStartup(
    override var appToForeground: Boolean = true,
    override var is3dEnabled: Boolean,
    override var previousAppTerminationReason: String? = null,
    override var searchAds: String? = null,
    override var installReferrer: String? = null,
    @Transient private val scribeEventHelper: ScribeDependencies? = null
) : AppSessionEvent {
    /**
     * With no arguments the dependencies are null, so every derived field takes its fallback:
     * isFirstLaunch false, languageId "eng_US" and pushNotificationSettings 1.
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor() : this(true, false, null)

    override val eventType: String
        get() = "AppStartup"

    override var referrer: String = "AppLaunch"
    override var transactionId: String = ""
    override var eventTimestamp: Long = System.currentTimeMillis()
    /**
     * When dependencies are given, a store with no saved flag reads as true, so a fresh install
     * counts as a first launch.
     */
    override var isFirstLaunch: Boolean =
        scribeEventHelper?.store?.getBoolean("ScribeIsFirstLaunch", true) ?: false
    override var adId: String? =
        scribeEventHelper?.deviceInfoUtil?.idfa
    override var appRevision: String =
        scribeEventHelper?.deviceInfoUtil?.getAppBuildNumber() ?: ""
    override var appVersion: String =
        scribeEventHelper?.deviceInfoUtil?.getAppVersionName() ?: ""
    override var deviceType: String =
        scribeEventHelper?.deviceInfoUtil?.deviceType ?: ""
    override var deviceModel: String =
        scribeEventHelper?.deviceInfoUtil?.deviceModel ?: ""
    override var languageId: String =
        scribeEventHelper?.resources?.getString(R.string.scribe_language_id) ?: "eng_US"
    override var pushNotificationSettings: Int =
        scribeEventHelper?.pushNotificationSettingsProvider?.getSettingsBits() ?: 1
    override var systemName: String =
        "Android"
    /**
     * If the platform reports no release string, "999" is sent instead.
     */
    override var systemVersion: String =
        Build.VERSION.RELEASE ?: "999"
    override var wfDeviceId: String =
        scribeEventHelper?.deviceInfoUtil?.getDeviceGuid() ?: ""
}
