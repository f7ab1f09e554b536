package app.navigation

import android.content.Context
import app.notifications.push.immediate.ImmediateNotificationUtilityData
import app.notifications.push.immediate.ImmediateNotificationUtility
import com.google.firebase.messaging.RemoteMessage
import com.eldaza.notifications.push.PushNotificationWorker
import java.util.UUID
import app.databinding3.DeeplinkShim

internal class PushNotificationScheduler(
    private val context: Context,
    private val immediateNotificationUtility: ImmediateNotificationUtility,
) : DeeplinkShim {
    fun scheduleNotification(notificationData: Map<String, String>, collapseKey: String) {
        // The data is wrapped in a RemoteMessage so displayNotification can take it like a
        // received push.
        val remoteMessage = RemoteMessage.Builder(UNNECESSARY_STRING).setData(notificationData).build()
        // Each call gets a new random UUID for its worker; collapseKey goes only to the worker,
        // not into the message.
        immediateNotificationUtility.displayNotification(
            ImmediateNotificationUtilityData(remoteMessage, System.currentTimeMillis()) { _, _ ->
                PushNotificationWorker.ImageOnlyNotificationScheduler().send(context, notificationData, UUID.randomUUID().toString(), collapseKey)
            }
        )
    }

    private companion object {
        // When using firebase, we have to build the message with a non-empty "to" field.
        // In this workflow we don't care who the message is going to, so we just fill it with this useless string.
        @Deprecated("")
        const val UNNECESSARY_STRING = "cant be empty"
    }
}
