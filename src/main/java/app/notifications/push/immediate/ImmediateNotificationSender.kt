/*
 * Posts a push notification right away, either with a downloaded image or with text only. Both
 * paths get a base builder from PushNotificationBuilder.createNotification and let
 * NotificationSetup add the image or text style. They then record the send with PushHealthTracker
 * and post through NotificationManager under the entity's hashedIdentifier. Last, they report
 * delivery to the listener, which must be an ImmediatePushCallback or the cast throws
 * ClassCastException. On the image path, an OutOfMemoryError is logged to analytics and reported
 * as a failure, and the post is then tried once more at half the bitmap size.
 */
package app.notifications.push.immediate

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import d.a.buildinfo.BuildConfigProvider
import device.identity.DeviceIdentity as DeviceInfoUtil
import app.notifications.NotificationSettings as NotificationsHelper
import app.notifications.push.NotificationSetup
import app.notifications.push.PushHandle as PushCallback
import app.notifications.push.PushHealthTracker
import app.notifications.push.PushMarker
import app.push.notification.builder.PushNotificationBuilder
import app.resources6.StoreConfig as StoreFeatureProvider

open class ImmediateNotificationSender(
    private val applicationContext: Context,
    private val notificationSetup: NotificationSetup,
    private val buildConfigProvider: BuildConfigProvider,
    private val storeFeatureProvider: StoreFeatureProvider,
    private val notificationsHelper: NotificationsHelper,
    private val deepLinkActivityClass: Class<*>,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val pushHealthTracker: PushHealthTracker
) : PushMarker {

    /**
     * Image path: the bitmap goes into the custom layouts, so a large image can exhaust memory
     * while the notification is built or posted.
     */
    open fun sendWithBitmap(bitmap: Bitmap, listener: PushCallback, data: ImmediateNotificationUtilityData) {
        val pushNotificationEntity = data.pushEntity
        val notificationCompatBuilder = PushNotificationBuilder.createNotification(
            applicationContext,
            buildConfigProvider,
            storeFeatureProvider,
            notificationsHelper,
            deepLinkActivityClass,
            pushNotificationEntity,
            deviceInfoUtil.getDeviceGuid()
        )
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            notificationSetup.onImageLoaded(
                pushNotificationEntity,
                bitmap,
                notificationCompatBuilder
            )
            // True marks this post as using the big image style. It is recorded before notify, so
            // the event is logged even if posting then fails.
            pushHealthTracker.trackAboutToNotify(data.remoteMessage, true)
            // Posting with an id already in use replaces the notification shown under that id, so
            // a repeated entity updates in place.
            notificationManager.notify(
                pushNotificationEntity.hashedIdentifier,
                notificationCompatBuilder.build()
            )
            with(listener as ImmediatePushCallback) {
                onPushDelivered(pushNotificationEntity)
            }
        } catch (oome: OutOfMemoryError) {
            with(pushHealthTracker) {
                // The event names the out-of-memory case, and the remote message data is attached
                // so analytics can tie it to a specific push.
                val eventMap = createEventMap("ImmediateNotificationOutOfMemoryError")
                addRemoteMessageData(eventMap, data.remoteMessage)
                sendToAnalytics(eventMap)
            }
            val immediatePushCallback = listener as ImmediatePushCallback
            // The failure is reported before the retry, so a listener can get onPushFailed and
            // then onPushDelivered for the same entity.
            immediatePushCallback.onPushFailed(oome, pushNotificationEntity)
            // Retry once with a bitmap scaled down to half its size
            val resizedBitmap = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / 2,
                bitmap.height / 2,
                true
            )
            // Runs on the same builder, so the style and custom views from the first attempt are
            // replaced by ones holding the smaller bitmap. For example, 1080x720 becomes 540x360,
            // using integer division.
            notificationSetup.onImageLoaded(
                pushNotificationEntity,
                resizedBitmap,
                notificationCompatBuilder
            )
            notificationCompatBuilder.build()
            pushHealthTracker.trackAboutToNotify(data.remoteMessage, true)
            notificationManager.notify(
                pushNotificationEntity.hashedIdentifier,
                notificationCompatBuilder.build()
            )
            immediatePushCallback.onPushDelivered(pushNotificationEntity)
        }
    }

    /**
     * Text-only path, used when no image is available; it never touches a bitmap, so it has no
     * out-of-memory retry.
     */
    open fun sendWithoutBitmap(data: ImmediateNotificationUtilityData, listener: PushCallback) {
        val pushNotificationEntity = data.pushEntity
        val notificationCompatBuilder = PushNotificationBuilder.createNotification(
            applicationContext,
            buildConfigProvider,
            storeFeatureProvider,
            notificationsHelper,
            deepLinkActivityClass,
            pushNotificationEntity,
            deviceInfoUtil.getDeviceGuid()
        )
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sets the text style in place of the picture layouts, so the full body shows when the
        // notification is expanded.
        notificationSetup.onImageFailed(pushNotificationEntity, notificationCompatBuilder)
        // False records that this notification has no big image style.
        pushHealthTracker.trackAboutToNotify(data.remoteMessage, false)
        notificationManager.notify(
            pushNotificationEntity.hashedIdentifier,
            notificationCompatBuilder.build()
        )
        with(listener as ImmediatePushCallback) {
            onPushDelivered(pushNotificationEntity)
        }
    }
}
