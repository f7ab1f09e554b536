/*
 * Receives Firebase push messages after injecting its dependencies from the application's
 * HasAndroidInjector. Each message is either handed to ImmediateNotificationUtility for display at
 * once or passed to scheduleNotification, depending on the remote config switch.
 * scheduleNotification picks a NotificationSender by the message's "template" data value, falling
 * back to ImageOnlyNotificationScheduler, and sends it. It logs one health event before sending
 * and one after. scheduleNotification is public and takes a flag that changes only the first
 * event's name.
 */
package com.eldaza.notifications

import app.mvp.di.extensions.inject
import app.notifications.push.NotificationSender
import app.notifications.push.PushExtra
import app.notifications.push.PushHealthTracker
import app.push.notification.builder.PushRemoteConfig
import app.notifications.push.immediate.ImmediateNotificationUtility
import d.a.tracking.TrackingConfig
import com.eldaza.notifications.push.PushNotificationWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.notifications.FirebaseMessageForwarder
import app.notifications.push.immediate.ImmediateNotificationUtilityData
import javax.inject.Inject
import dagger.android.HasAndroidInjector

class WFFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var trackingConfig: TrackingConfig

    @Inject
    lateinit var tracker: PushExtra

    @Inject
    lateinit var pushRemoteConfig: PushRemoteConfig

    /**
     * This map is keyed by template name; JvmSuppressWildcards keeps the value type exactly
     * NotificationSender, so the injected map type matches the bound one.
     */
    @Inject
    lateinit var pushNotificationWorkerRequests: Map<String, @JvmSuppressWildcards NotificationSender>

    @Inject
    lateinit var immediateNotificationUtility: ImmediateNotificationUtility

    @Inject
    lateinit var pushHealthTracker: PushHealthTracker

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any message
        // is handled. An application without HasAndroidInjector fails at once with both class
        // names in the error.
        val appComponentProvider = application

        if (appComponentProvider is HasAndroidInjector) {
            inject(appComponentProvider)
        } else {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    appComponentProvider.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
        super.onCreate()
    }

    /**
     * With immediate notifications on (the remote config's switch) the message is shown at once,
     * and handed on to the scheduled work only if its image fails; otherwise it is scheduled.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The arrival time is captured first and passed along with the message and a forwarder
        // wrapping this service.
        val startTime = System.currentTimeMillis()
        if (pushRemoteConfig.shouldEnableImmediateNotifications) {
            immediateNotificationUtility.displayNotification(
                ImmediateNotificationUtilityData(remoteMessage, startTime, FirebaseMessageForwarder(this))
            )
        } else {
            scheduleNotification(remoteMessage, false)
        }
    }

    /**
     * The scheduling itself is the same either way; the flag selects only the name of the first
     * health event.
     */
    fun scheduleNotification(remoteMessage: RemoteMessage, isImmediateNotification: Boolean) {
        // Fall back to the default sender when no template-specific one is registered.
        val notificationSender = pushNotificationWorkerRequests[remoteMessage.data["template"]]
            ?: PushNotificationWorker.ImageOnlyNotificationScheduler()

        if (isImmediateNotification) {
            pushHealthTracker.run {
                val eventMap = createEventMap("ImmediateNotificationAboutToScheduleWork")
                addRemoteMessageData(eventMap, remoteMessage)
                sendToAnalytics(eventMap)
            }
        } else {
            pushHealthTracker.run {
                val eventMap = createEventMap("AboutToScheduleWork")
                addRemoteMessageData(eventMap, remoteMessage)
                sendToAnalytics(eventMap)
            }
        }
        val messageId = remoteMessage.messageId
        // RemoteMessage's messageId and collapseKey can be null, and they are passed on unchanged.
        notificationSender.send(this, remoteMessage.data, messageId, remoteMessage.collapseKey)

        // This event is logged after send returns, so each call logs two events: one before
        // sending and this one.
        pushHealthTracker.run {
            val eventMap = createEventMap("AfterScheduledWorkEvent")
            addRemoteMessageData(eventMap, remoteMessage)
            sendToAnalytics(eventMap)
        }
    }

    companion object {
        private const val TAG = "WFFirebaseMessagingService"

        private const val ACTION_PUSH_NOTIFICATION_RECEIVED = "com.eldaza.eldaza.common.services.PUSH_NOTIFICATION_RECEIVED"
    }
}
