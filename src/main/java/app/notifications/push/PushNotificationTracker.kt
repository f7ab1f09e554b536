/*
 * Sends push lifecycle events (delivered, opened, enabled, token registration) to
 * WfTrackingManager and mirrors each one to Firebase Analytics when an instance was supplied. Each
 * tracking method gathers ids into a string map and sends it with the manager's transactionId, or
 * an empty string when there is none. It then passes the same map to logFirebaseEvent, which trims
 * keys and values before logging. Token fetching goes through FirebaseMessaging, and its success
 * handler is given this tracker. Token registration is tracked only when the notification settings
 * report production.
 */
package app.notifications.push

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.lists.rename.logError
import app.lists.rename.logWarning
import device.identity.DeviceIdentity
import app.locale.CustomerIdRepository
import app.locale.UrlParser
import logging.frontend.LogFrameworkStarter
import app.notifications.NotificationSettings
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Scheduler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PushNotificationTracker(
    private val wfTrackingManager: WfTrackingManager,
    private val notificationsHelper: NotificationSettings,
    private val deviceInfoUtil: DeviceIdentity,
    private val customerIdProvider: CustomerIdRepository,
    private val firebaseAnalytics: FirebaseAnalytics?,
    private val context: Context,
    private val backgroundNetworkThread: Scheduler
) : PushExtra {

    private companion object {
        const val PACKAGE_NAME = "com.eldaza.notifications.push"
        const val TAG = "PushNotificationTracker"
        /**
         * These are the caps used by logFirebaseEvent: keys are cut to 40 chars and values to 100,
         * and a bundle with more than 25 entries only raises a warning.
         */
        const val FIREBASE_ANALYTICS_PARAMS_KEY_THRESHOLD = 40
        const val FIREBASE_ANALYTICS_PARAMS_VALUE_THRESHOLD = 100
        const val FIREBASE_ANALYTICS_BUNDLE_SIZE_THRESHOLD = 25
        const val DATE_PATTERN = "yyyy-MM-dd"
    }

    private fun getCustomerId(): String? = customerIdProvider.getCustomerId()

    /**
     * Prefers the ids already stored on the entity. It falls back to the current customer id and
     * the tracking manager's csn id when they are null.
     */
    override fun trackPushDelivered(pushEntity: PushNotificationEntity, pushAppId: Int, wasDisplayed: Boolean) {
        val customerId = pushEntity.customerId ?: getCustomerId()
        val customerGuid = pushEntity.csnId ?: wfTrackingManager.getCsnId()
        val fcmMessageId = pushEntity.messageId
        val destinationUrl = pushEntity.url
        val pushHealthMessageId = pushEntity.healthMessageId
        val healthFcmMessageId = pushEntity.fcmRemoteMessageId
        val trackingData = hashMapOf<String, String?>(
            Pair("deviceGuid", deviceInfoUtil.getDeviceGuid()),
            Pair("customerGuid", customerGuid),
            Pair("customerId", customerId),
            Pair("fcmMessageId", fcmMessageId),
            Pair("pushAppId", pushAppId.toString()),
            Pair("destinationUrl", destinationUrl),
            Pair("wasDisplayed", wasDisplayed.toString()),
            Pair("pushHealthMessageId", pushHealthMessageId),
            Pair("healthFcmMessageId", healthFcmMessageId)
            )

        // Adds refid only when the destination URL's query has a non-empty value for it. Otherwise
        // the key is left out rather than sent empty.
        UrlParser.getQueryParams(destinationUrl)["refid"]
            ?.takeIf { it.isNotEmpty() }?.let {
                trackingData["refid"] = it
        }

        wfTrackingManager.run {
            refresh()
            trackEventWithPayload("PushDelivered", TrackingAction.PUSH_DELIVERED, null, trackingData as Map<String, String>, transactionId ?: "")
        }
        logFirebaseEvent("PushDelivered", trackingData)
    }

    /**
     * Reports the current settings bits and opt-in state for the start screen without changing
     * opt-in, unlike enablePushTracking.
     */
    override fun trackPushEnabledOnStart() {
        val trackingData = mapOf<String, String?>(
            Pair("pushNotificationSettings", notificationsHelper.getSettingsBits().toString()),
            Pair("realTimeOptIn", notificationsHelper.getOptInState())
            )
        wfTrackingManager.trackEventWithPayload("PushEnabled", TrackingAction.PUSH_ENABLED, "StartScreen", trackingData as Map<String, String>, wfTrackingManager.transactionId ?: "")
        logFirebaseEvent("PushEnabled", trackingData)
    }


    /**
     * Tracking method for opening a notification.
     */
    @SuppressLint("CheckResult")
    override fun trackNotificationOpened(uriString: String, intent: Intent) {
        // Most ids come from intent extras here, not from a PushNotificationEntity. customerId is
        // read fresh and pushAppId comes from an integer resource.
        val fcmMessageId = intent.getStringExtra("fcmMessageId")
        val customerId = getCustomerId()
        val pushAppId = context.resources.getInteger(app.notifications.R.integer.notifications_push_app_id)
        val pushHealthMessageId = intent.getStringExtra("pushHealthMessageId")
        val healthFcmMessageId = intent.getStringExtra("healthFcmMessageId")
        val trackingData = mapOf(
            "notification_identifier" to intent.getStringExtra("notification_identifier"),
            "notification_opened_date" to SimpleDateFormat(DATE_PATTERN, Locale.US).format(Date()),
            "deviceGuid" to intent.getStringExtra("deviceGuid"),
            "customerGuid" to intent.getStringExtra("customerGuid"),
            "customerId" to customerId,
            "pushAppId" to pushAppId.toString(),
            "destinationUrl" to uriString,
            "fcmMessageId" to fcmMessageId,
            "pushHealthMessageId" to pushHealthMessageId,
            "healthFcmMessageId" to healthFcmMessageId
        )

        // The event is sent only after the IDFA observable emits. Errors are turned into an empty
        // string so tracking still happens, and the work runs on the background scheduler. The
        // Disposable is not kept, which is why CheckResult is suppressed. The Firebase log below
        // does not wait for this.
        deviceInfoUtil.idfaObservable.onErrorReturnItem("").subscribeOn(backgroundNetworkThread).subscribe {
            wfTrackingManager.run {
                trackEventWithPayload("PushOpened", TrackingAction.PUSH_OPENED, null, trackingData as Map<String, String>, transactionId ?: "")
            }
        }
        logFirebaseEvent("PushOpened", trackingData)
    }

    override fun fetchFcmToken() {
        FirebaseMessaging.getInstance().run {
            // Attaches success and failure listeners to the token task. The success handler
            // receives this tracker.
            token.addOnSuccessListener(PushTokenSuccessHandler(this@PushNotificationTracker)).addOnFailureListener(PushTokenFailureHandler)
        }
    }

    override fun trackTokenRegistration(token: String) {
        // Outside production only an error is logged, and the token is neither stored in the
        // manager nor tracked.
        ifLiveReleaseEnvironment(
            ifEnvironment = {
                wfTrackingManager.setPushToken(token)
                var trackingData = hashMapOf(
                    Pair("Token: ", token),
                    Pair("pushAlertEnabled", notificationsHelper.isNotificationEnabled().toString()),
                    Pair("pushSoundEnabled", notificationsHelper.isChannelImportant().toString()),
                    Pair("pushBadgeEnabled", notificationsHelper.isBadgeEnabled().toString()),
                    Pair("customerId", getCustomerId())
                )
                wfTrackingManager.run {
                    trackEventWithPayload("PushTokenRegistration", TrackingAction.OTHER, null, trackingData as Map<String, String>, transactionId ?: "")
                    logFirebaseEvent("PushTokenRegistration", trackingData)
                }
            },
            ifUnknownEnvironment = {
                logError(
                    LogFrameworkStarter,
                    TAG,
                    "Tried to register with wrong environment"
                )
            }
        )
    }

    override fun enablePushTracking() {
        // Opt-in is saved before the map is built, so realTimeOptIn reflects the new state.
        notificationsHelper.setOptInState(true)
        val trackingData = hashMapOf(
            Pair("pushNotificationSettings", notificationsHelper.getSettingsBits().toString()),
            Pair("realTimeOptIn", notificationsHelper.getOptInState())
        )
        wfTrackingManager.run {
            refresh()
            trackEventWithPayload("PushEnabled", TrackingAction.PUSH_ENABLED, null, trackingData, transactionId ?: "")
            logFirebaseEvent("PushEnabled", trackingData)
        }
    }

    /**
     * Does nothing when no FirebaseAnalytics was given. Each map entry becomes one Bundle string,
     * and null values are stored as null.
     */
    fun logFirebaseEvent(eventName: String, data: Map<String, String?>) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            val bundle = Bundle()
            for ((key, value) in data) {
                bundle.putString(key.take(FIREBASE_ANALYTICS_PARAMS_KEY_THRESHOLD), value?.take(FIREBASE_ANALYTICS_PARAMS_VALUE_THRESHOLD))
            }
            // An oversized bundle is still logged afterwards; the warning is its only effect.
            if (bundle.size() > FIREBASE_ANALYTICS_BUNDLE_SIZE_THRESHOLD) {
                logWarning(
                    LogFrameworkStarter,
                    TAG,
                    "Bundle size too large for $eventName size: ${bundle.size()}"
                )
            }
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    /**
     * Runs ifEnvironment when the settings report production and ifUnknownEnvironment otherwise.
     * Both lambdas are inlined at the call site.
     */
    private inline fun ifLiveReleaseEnvironment(crossinline ifEnvironment: () -> Unit, crossinline ifUnknownEnvironment: () -> Unit) =
        if (notificationsHelper.isProductionEnvironment()) ifEnvironment() else ifUnknownEnvironment()
}
