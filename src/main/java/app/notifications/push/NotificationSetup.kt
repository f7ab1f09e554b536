package app.notifications.push

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * Gives a built push notification its presentation: with the downloaded image, or text only.
 */
interface NotificationSetup {
    fun onImageLoaded(pushEntity: PushNotificationEntity, bitmap: Bitmap, notificationBuilder: NotificationCompat.Builder)

    fun onImageFailed(pushEntity: PushNotificationEntity, notificationBuilder: NotificationCompat.Builder)
}
