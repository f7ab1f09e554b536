/*
 * Declares the fields reported for an app session, combined with device, referrer and transaction
 * data. These cover foreground state, first-launch and 3D flags, device model, language, install
 * referrer, search ads and the previous termination reason.
 */
package app.tracking.event

import app.tracking.event.device.DeviceInfo
import scribe.event.ReferrerEvent
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface AppSessionEvent : ScribeEvent, TransactionEvent, ReferrerEvent, DeviceInfo {
    var appToForeground: Boolean
    var is3dEnabled: Boolean
    var deviceModel: String
    /**
     * This field is nullable, unlike the session flags and device model, so a session may be sent
     * without an install referrer.
     */
    var installReferrer: String?
    var isFirstLaunch: Boolean
    var languageId: String
    var previousAppTerminationReason: String?
    var searchAds: String?

    companion object {
        private const val APP_TO_FOREGROUND = "appToForeground"
        private const val IS_3D_ENABLED = "is3dEnabled"
        private const val DEVICE_MODEL = "deviceModel"
        private const val INSTALL_REFERRER = "installReferrer"
        private const val IS_FIRST_LAUNCH = "isFirstLaunch"
        private const val LANGUAGE_ID = "languageId"
        private const val PREVIOUS_APP_TERMINATION_REASON = "previousAppTerminationReason"
        private const val SEARCH_ADS = "searchAds"
    }
}
