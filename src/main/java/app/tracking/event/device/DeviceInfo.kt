/*
 * Declares the device and app-build fields shared by tracking events, several of which extend this
 * interface to inherit them.
 */
package app.tracking.event.device

import scribe.event.ScribeEvent

interface DeviceInfo : ScribeEvent {
    var adId: String?
    var appRevision: String
    var appVersion: String
    var deviceType: String
    /**
     * The push notification setting is held as an Int, so it is reported as a number rather than a
     * Boolean.
     */
    var pushNotificationSettings: Int
    var systemName: String
    var systemVersion: String
    var wfDeviceId: String

    companion object {
        /**
         * The key is "adid", while the property it sits beside is named adId.
         */
        private const val AD_ID = "adid"
        private const val APP_REVISION = "appRevision"
        private const val APP_VERSION = "appVersion"
        private const val CURRENT_URL = "currentUrl"
        private const val DEVICE_TYPE = "deviceType"
        private const val PUSH_NOTIFICATION_SETTINGS = "pushNotificationSettings"
        private const val SYSTEM_NAME = "systemName"
        private const val SYSTEM_VERSION = "systemVersion"
        private const val WF_DEVICE_ID = "wfDeviceId"
    }
}
