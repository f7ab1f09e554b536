/*
 * Declares a push-opened event that carries an optional app id, customer, destination URL and FCM
 * message id. These fields are combined with device and transaction data.
 */
package app.tracking.event.push

import app.tracking.event.device.DeviceInfo
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface PushOpenedEvent : ScribeEvent, DeviceInfo, TransactionEvent {
    var pushAppId: Int?
    var customerId: Long?
    var destinationUrl: String?
    var fcmMessageId: String?

    companion object {
        // Each push event interface keeps its own private EVENT_TYPE string.
        private const val EVENT_TYPE = "PushOpened"
        private const val CUSTOMER_ID = "customerId"
        private const val DESTINATION_URL = "destinationUrl"
        private const val FCM_MESSAGE_ID = "fcmMessageId"
        private const val PUSH_APP_ID = "pushAppId"
    }
}
