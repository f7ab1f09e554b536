/*
 * Turns an incoming remote message into a shown notification and decides whether to fetch an image
 * first. displayNotification builds the push entity, stores it on the shared
 * ImmediateNotificationUtilityData, and then either sends a plain notification or passes an image
 * URL to loadImage. loadImage downloads within whatever is left of a configured time budget. On
 * any failure it falls back to a notification without an image, and onImageFailed records each
 * failure. Every step reports a named event through the push health tracker, and each send gets an
 * ImmediatePushCallback built from this utility and the same data.
 */
package app.notifications.push.immediate

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import app.image.url.ImageUrlBuilder
import app.locale.CsnIdRepository
import app.locale.CustomerIdRepository
import app.notifications.NotificationSettings
import app.notifications.push.PushExtra
import app.notifications.push.PushHealthTracker
import app.notifications.push.PushImageLoader
import app.notifications.push.PushNotificationEntity
import app.push.notification.builder.PushRemoteConfig
import com.eldaza.notifications.push.PushNotificationWorker
import java.util.concurrent.TimeUnit

/**
 * Displays push notifications for incoming remote messages, downloading the notification image first
 * when one is specified.
 */
class ImmediateNotificationUtility(
    internal var applicationContext: Context,
    private val notificationsHelper: NotificationSettings,
    private val notifier: ImmediateNotificationSender,
    internal val pushHealthTracker: PushHealthTracker,
    internal val tracker: PushExtra,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val pushNotificationImageHelper: PushImageLoader,
    private val pushRemoteConfig: PushRemoteConfig,
    private val csnIdProvider: CsnIdRepository,
    private val customerIdProvider: CustomerIdRepository
) {

    /**
     * ImageResult is a sealed class similar to an Either<Bitmap, Throwable>
     */
    sealed class ImageResult {
        /**
         * Success case; loadImage passes this bitmap on to sendWithBitmap.
         */
        data class Image(val bitmap: Bitmap) : ImageResult()

        /**
         * Failure case, covering both a download that returned no bitmap and one that threw; the
         * throwable is added to the error event.
         */
        data class Error(val throwable: Throwable) : ImageResult()
    }

    companion object {
        /**
         * Passed as the tag to PushNotificationEntity.create when the entity is built.
         */
        const val TAG = "ImmediateNotificationUtility"

        // total time is 5 secs
        private val IMMEDIATE_RUN_TIMEOUT_MSEC = TimeUnit.SECONDS.toMillis(5L)

        const val EXCEPTION_TIMEOUT = "Timed out."
        /**
         * Message of the NoSuchElementException created when the download yields a null bitmap.
         */
        const val EXCEPTION_NO_IMAGE = "Failed to get image."
    }

    /**
     * Records an ImmediateNotificationImageFailed event with the message data and the exception,
     * then wraps the throwable, so loadImage handles a null bitmap and a thrown exception the same
     * way.
     */
    fun onImageFailed(throwable: Throwable, data: ImmediateNotificationUtilityData): ImageResult {
        val healthTracker = this.pushHealthTracker
        val remoteMessage = data.remoteMessage
        val eventMap = healthTracker.createEventMap("ImmediateNotificationImageFailed")
        healthTracker.addRemoteMessageData(eventMap, remoteMessage)
        healthTracker.addException(eventMap, throwable)
        healthTracker.sendToAnalytics(eventMap)
        return ImageResult.Error(throwable)
    }

    /**
     * Downloads the image at [url] and shows the notification with it, or without it when the download fails.
     */
    fun loadImage(url: String, data: ImmediateNotificationUtilityData) {
        // the download may only use the part of the configured timeout that is left since the message arrived
        val result = try {
            // Remaining budget in milliseconds. With a configured 5 seconds and a message received
            // 1200 ms ago, this gives 5000 − 1200 = 3800 ms. If 6000 ms have passed, it is −1000,
            // and anything below 1 is raised to 1 ms below.
            val timeout = TimeUnit.SECONDS.toMillis(pushRemoteConfig.immediateImageDownloadTimeout) -
                    (System.currentTimeMillis() - data.onMessageReceivedStartTime)
            pushNotificationImageHelper.downloadBitmap(url,
                    if (timeout < 1) 1
                    else timeout).apply {
                // Only a non-null bitmap counts as downloaded; the event is sent before the bitmap
                // is wrapped in ImageResult.Image.
                if (this != null) {
                    val healthTracker = pushHealthTracker
                    val remoteMessage = data.remoteMessage
                    val eventMap = healthTracker.createEventMap("ImmediateNotificationImageDownloaded")
                    healthTracker.addRemoteMessageData(eventMap, remoteMessage)
                    healthTracker.sendToAnalytics(eventMap)
                }
            }?.let { ImageResult.Image(it) } ?: NoSuchElementException(EXCEPTION_NO_IMAGE).let {
                onImageFailed(it, data)
            }
        } catch (throwable: Throwable) {
            // Any throwable from the download or from its tracking lands here, so a failed
            // download still ends in a notification without an image.
            onImageFailed(throwable, data)
        }
        // Both branches record a consumed event first and then send exactly one notification.
        when (result) {
            is ImageResult.Image -> {
                val healthTracker = pushHealthTracker
                val remoteMessage = data.remoteMessage
                val eventMap = healthTracker.createEventMap("ImageDownloadSuccessfulConsumed")
                healthTracker.addRemoteMessageData(eventMap, remoteMessage)
                healthTracker.sendToAnalytics(eventMap)
                notifier.sendWithBitmap(
                    result.bitmap,
                    ImmediatePushCallback(this, data), data
                )
            }
            is ImageResult.Error -> {
                val healthTracker = pushHealthTracker
                val throwable = result.throwable
                val remoteMessage = data.remoteMessage
                val eventMap = healthTracker.createEventMap("ImageDownloadErrorConsumed")
                healthTracker.addException(eventMap, throwable)
                healthTracker.addRemoteMessageData(eventMap, remoteMessage)
                healthTracker.sendToAnalytics(eventMap)
                notifier.sendWithoutBitmap(data, ImmediatePushCallback(this, data))
                // Only the failure path calls report on the work scheduler, with the flag set to
                // true; the success path does not.
                data.workScheduler.report(data.remoteMessage, true)

            }
        }
    }

    /**
     * Creates a push entity from the remote message data of [data] and, when notifications are enabled,
     * displays a notification with or without an image.
     */
    fun displayNotification(data: ImmediateNotificationUtilityData) {
        // create a local map with non-null values
        val remoteMessageData = data.remoteMessage.data.filterValues { it != null }.mapValues { it.value!! }
        // create the push entity from the map
        val pushEntity =
            PushNotificationEntity
                .create(
                    TAG,
                    applicationContext.resources,
                    remoteMessageData,
                    PushNotificationWorker.requiredFields
                ).apply {
                    // Missing health or message id keys become empty strings rather than null.
                    // csnId and customerId are read from the repositories at the moment the entity
                    // is built.
                    healthMessageId = remoteMessageData["pushHealthMessageId"] ?: ""
                    healthStartTime = remoteMessageData["pushHealthStartTime"] ?: ""
                    shouldSkipTracking = remoteMessageData["pushHealthSkipTracking"] ?: ""
                    fcmRemoteMessageId = remoteMessageData["message_id"] ?: ""
                    csnId = csnIdProvider.getCsnId()
                    customerId = customerIdProvider.getCustomerId()
                }

        // Must happen before the checks below, which read pushEntity back from data; pushEntity is
        // lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        data.pushEntity = pushEntity

        // check if push notifications are enabled in the app
        if (notificationsHelper.isNotificationEnabled()) {
            val healthTracker = pushHealthTracker
            val remoteMessage = data.remoteMessage
            val eventMap = healthTracker.createEventMap("ImmediateNotificationPushEnabledEvent")
            healthTracker.addRemoteMessageData(eventMap, remoteMessage)
            healthTracker.sendToAnalytics(eventMap)
            // send notification with image if image is specified
            if (data.pushEntity.imageURL.isNotEmpty()) {
                val imageHealthTracker = pushHealthTracker
                val imageRemoteMessage = data.remoteMessage
                val imageEventMap = imageHealthTracker.createEventMap("ImmediateNotificationBuildWithImageEvent")
                imageHealthTracker.addRemoteMessageData(imageEventMap, imageRemoteMessage)
                imageHealthTracker.sendToAnalytics(imageEventMap)
                // check if the image is provided as a URL, or IRE ID
                if (data.pushEntity.imageURL.toLongOrNull() == null) {
                    loadImage(data.pushEntity.imageURL, data)
                } else {
                    // Half the device screen width in pixels by integer division, e.g. 1080 gives
                    // 540 and 1081 also gives 540.
                    val width = Resources.getSystem().displayMetrics.widthPixels / 2
                    val imgUrl = imageUrlBuilder.newUrlBuilderForIreId(data.pushEntity.imageURL)
                        .apply {
                            // The built URL requests the image resized to that width, with a PNG
                            // extension.
                            setCommands(imageUrlBuilder.resizeCommand(width, false))
                            setPngExtension(true)
                        }.buildUrl()
                    loadImage(imgUrl, data)
                }
            } else {// send without image
                val imageHealthTracker = pushHealthTracker
                val imageRemoteMessage = data.remoteMessage
                val imageEventMap = imageHealthTracker.createEventMap("ImmediateNotificationDisplayWithoutImageEvent")
                imageHealthTracker.addRemoteMessageData(imageEventMap, imageRemoteMessage)
                imageHealthTracker.sendToAnalytics(imageEventMap)
                // No download happens here, so no timeout applies and nothing is reported to the
                // work scheduler.
                notifier.sendWithoutBitmap(data, ImmediatePushCallback(this, data))
            }
        } else {// notifications not enabled
            // Only the disabled event is recorded and no notification is sent, although
            // data.pushEntity is already set.
            val healthTracker = pushHealthTracker
            val remoteMessage = data.remoteMessage
            val eventMap = healthTracker.createEventMap("ImmediateNotificationPushDisabledEvent")
            healthTracker.addRemoteMessageData(eventMap, remoteMessage)
            healthTracker.sendToAnalytics(eventMap)
        }
    }
}
