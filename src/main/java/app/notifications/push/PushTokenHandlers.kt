package app.notifications.push

import app.lists.rename.logWarning
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import logging.frontend.LogFrameworkStarter

/**
 * Registers the push token the messaging service handed out.
 */
class PushTokenSuccessHandler(private val tracker: PushExtra) : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        tracker.trackTokenRegistration(token)
    }
}

/**
 * A token that could not be had is only logged; the next start asks again.
 */
object PushTokenFailureHandler : OnFailureListener {
    override fun onFailure(exception: Exception) {
        logWarning(LogFrameworkStarter, "PushNotificationTracker", "Could not get the push token", exception)
    }
}
