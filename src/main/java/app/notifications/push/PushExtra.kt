package app.notifications.push

import android.content.Intent

/**
 * What the push pipeline tracks: deliveries, opens, the opt-in and the device's push token.
 */
interface PushExtra {
    fun trackPushDelivered(pushEntity: PushNotificationEntity, pushAppId: Int, wasDisplayed: Boolean)

    fun trackPushEnabledOnStart()

    fun trackNotificationOpened(uriString: String, intent: Intent)

    fun fetchFcmToken()

    fun trackTokenRegistration(token: String)

    fun enablePushTracking()
}
