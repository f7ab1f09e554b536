/*
 * Receives the outcome of a send for one message. On failure, it logs a message containing the
 * entity's image URL, with the error wrapped under the push worker's tag and package name. On
 * delivery, it records an ImmediateNotificationPushDelivered event and tracks the delivery with
 * the app id taken from resources.
 */
package app.notifications.push.immediate

import com.eldaza.notifications.push.PushNotificationWorker
import app.lists.rename.logError
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.notifications.R
import app.notifications.push.PushHandle
import app.notifications.push.PushNotificationEntity
import app.notifications.push.PushNotificationTracker

/**
 * Callback handed to the [ImmediateNotificationSender]: logs pushes that could not be shown and
 * tracks pushes that were delivered.
 */
class ImmediatePushCallback(
    private val notificationUtility: ImmediateNotificationUtility,
    private val data: ImmediateNotificationUtilityData
) : PushHandle {

    override fun onPushFailed(throwable: Throwable, pushEntity: PushNotificationEntity) {
        val message = "Failed to build/instantiate Push Notification.\nThe current image URL is " +
                    "${pushEntity.imageURL}."
        val err = NetworkErrorMapper.wrapError(PushNotificationWorker.TAG, PushNotificationWorker.PACKAGE_NAME, message, throwable)

        // log again without the wrapped error when the first call returns null
        LogFrameworkStarter.logError(PushNotificationWorker.TAG, message, err)
    }

    override fun onPushDelivered(pushEntity: PushNotificationEntity) {
        // The app id is read from an integer resource on each delivery, through the utility's
        // context.
        val appId = notificationUtility.applicationContext.resources.getInteger(R.integer.notifications_push_app_id)
        notificationUtility.pushHealthTracker.apply {
            val healthTracker = this
            val remoteMessage = data.remoteMessage
            val eventMap = healthTracker.createEventMap("ImmediateNotificationPushDelivered")
            healthTracker.addRemoteMessageData(eventMap, remoteMessage)
            healthTracker.sendToAnalytics(eventMap)
        }
        (notificationUtility.tracker as PushNotificationTracker).trackPushDelivered(pushEntity, appId, true)
    }
}
