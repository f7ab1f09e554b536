/*
 * Declares a push token registration event with a token, optional token service, app id and
 * customer, combined with device and transaction data.
 */
package app.tracking.event.push

import app.tracking.event.device.DeviceInfo
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface PushTokenRegistrationEvent : ScribeEvent, DeviceInfo, TransactionEvent {
    var pushAppId: Int?
    var customerId: Long?
    var pushToken: String
    var tokenService: String?

    companion object {
        private const val EVENT_TYPE = "PushTokenRegistration"
        private const val CUSTOMER_ID = "customerId"
        private const val PUSH_APP_ID = "pushAppId"
        private const val PUSH_TOKEN = "pushToken"
        private const val TOKEN_SERVICE = "tokenService"
    }
}
