/*
 * Adapts PushHealthReporter to the messaging service: each report hands the message and whether a
 * notification was shown straight to scheduleNotification and returns its result.
 */
package app.notifications

import app.notifications.push.immediate.PushHealthReporter
import com.google.firebase.messaging.RemoteMessage
import com.eldaza.notifications.WFFirebaseMessagingService

/**
 * Forwards reported remote messages to the [WFFirebaseMessagingService].
 */
class FirebaseMessageForwarder(private val service: WFFirebaseMessagingService) : PushHealthReporter {
    override fun report(message: RemoteMessage, showedNotification: Boolean) =
        service.scheduleNotification(message, showedNotification)
}
