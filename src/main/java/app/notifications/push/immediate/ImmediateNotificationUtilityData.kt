/*
 * Holds one remote message, its receive time and its reporter; displayNotification sets pushEntity
 * before anything reads it.
 */
package app.notifications.push.immediate

import app.notifications.push.PushNotificationEntity
import com.google.firebase.messaging.RemoteMessage

data class ImmediateNotificationUtilityData(
    val remoteMessage: RemoteMessage,
    val onMessageReceivedStartTime: Long,
    val workScheduler: PushHealthReporter
) {
    lateinit var pushEntity: PushNotificationEntity
}
