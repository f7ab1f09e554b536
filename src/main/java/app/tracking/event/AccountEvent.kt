/*
 * Declares the property contract for account-related tracking events. It merges the scribe
 * transaction, page-type, referrer, deep-link and click event contracts with the device fields
 * from DeviceInfo. It then adds language, login status, authentication level, marketing category,
 * data-centre and business-segment fields. Implementers hold all the state, since the interface
 * has no logic of its own.
 */
package app.tracking.event

import app.tracking.event.device.DeviceInfo
import scribe.event.ClickEvent
import scribe.event.DeepLinkEvent
import scribe.event.PageTypeEvent
import scribe.event.ReferrerEvent
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface AccountEvent : ScribeEvent, TransactionEvent, PageTypeEvent, ReferrerEvent, DeepLinkEvent, ClickEvent, DeviceInfo {
    var b2bVerticalId : Int?
    var b2bExperienceType: Int?
    var b2bLevelName: String?
    var authenticationLevel: String
    var languageId: String
    var marketingCategoryId:Int?
    var loginStatus: String
    var eventData: MutableMap<String, String>?
    var requestDatacenter: String?

    companion object {
        private const val AUTHENTICATION_LEVEL = "authenticationLevel"
        private const val B2B_EXPERIENCE_TYPE = "b2bExperienceType"
        private const val B2B_LEVEL_NAME = "b2bLevelName"
        private const val B2B_VERTICAL_ID = "b2bVerticalId"
        private const val EVENT_DATA = "eventData"
        private const val LANGUAGE_ID = "languageId"
        private const val LOGIN_STATUS = "loginStatus"
        private const val MARKETING_CATEGORY_ID = "marketingCategoryId"
        // The key string is the short form "rdc", while the property is named requestDatacenter.
        private const val REQUEST_DATA_CENTER = "rdc"
        // DeviceInfo's WF_DEVICE_ID is private to that interface, so this interface declares its
        // own copy of the key.
        private const val WF_DEVICE_ID = "wfDeviceId"
    }
}
