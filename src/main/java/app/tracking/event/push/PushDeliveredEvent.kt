/*
 * Declares a push delivery event that combines device and transaction data with the app id,
 * customer, destination URL and FCM message id. It also records whether the push was displayed.
 */
package app.tracking.event.push

import app.tracking.event.device.DeviceInfo
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface PushDeliveredEvent : ScribeEvent, DeviceInfo, TransactionEvent {
    var isWasDisplayed: Boolean?
    var pushAppId: Int
    var customerId: Long?
    var destinationUrl: String?
    var fcmMessageId: String?

    companion object {
        private const val EVENT_TYPE = "PushDelivered"
        private const val CUSTOMER_ID = "customerId"
        private const val DESTINATION_URL = "destinationUrl"
        private const val FCM_MESSAGE_ID = "fcmMessageId"
        private const val PUSH_APP_ID = "pushAppId"
        private const val WAS_DISPLAYED = "wasDisplayed"
    }
}
