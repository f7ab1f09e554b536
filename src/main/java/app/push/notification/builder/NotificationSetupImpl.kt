/*
 * Applies the visual style to a notification builder after an image download succeeds or fails. On
 * success it sets BigPictureStyle plus collapsed and expanded custom layouts, both built by
 * buildRemoteViews from the same bitmap, title and body. On failure it uses BigTextStyle with the
 * body text. The builder is changed in place, and the caller builds and posts it.
 */
package app.push.notification.builder

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.notifications.R
import app.notifications.push.NotificationSetup
import app.notifications.push.PushHealthTracker
import app.notifications.push.PushNotificationEntity
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.BigTextStyle

open class NotificationSetupImpl(
        private val applicationContext: Context,
		private val pushHealthTracker: PushHealthTracker
) : NotificationSetup {

	override fun onImageLoaded(
            pushEntity: PushNotificationEntity,
            bitmap: Bitmap,
            notificationBuilder: NotificationCompat.Builder
	) {
        // No picture is set on the style itself; the bitmap reaches the notification only through
        // the two custom views.
        val bigImageStyle = BigPictureStyle()
        notificationBuilder.setStyle(bigImageStyle)
        notificationBuilder.setCustomContentView(buildRemoteViews(
            pushEntity.title,
            pushEntity.text,
            bitmap,
            R.layout.notifications_image_only_notification_collapsed,
			false
		))
        // Passing true makes the expanded layout put the body in the multi-line label, while the
        // collapsed one uses the single-line label.
        notificationBuilder.setCustomBigContentView(buildRemoteViews(
            pushEntity.title,
            pushEntity.text,
            bitmap,
            R.layout.notifications_image_only_notification_expanded,
			true
		))
	}

	override fun onImageFailed(pushEntity: PushNotificationEntity, notificationBuilder: NotificationCompat.Builder) {
		val bigTextStyle = BigTextStyle()
		bigTextStyle.bigText(pushEntity.text)
        notificationBuilder.setStyle(bigTextStyle)
	}

	/**
	 * Fills a layout with the bitmap, then chooses the labels by title. With a title, the title is
	 * shown and the body goes in the multi-line or single-line label. Without a title, the body
	 * always goes in the multi-line label and the other two views are hidden. In the titled case,
	 * the unused label keeps the visibility the layout gives it.
	 */
	open fun buildRemoteViews(
            title: String,
            body: String,
            bitmap: Bitmap,
            layoutId: Int,
            showBigDescription: Boolean
	): RemoteViews {
		val remoteViews = RemoteViews(applicationContext.packageName, layoutId)
		remoteViews.setImageViewBitmap(R.id.image, bitmap)

		if (title.isNotEmpty()) {
			remoteViews.setTextViewText(R.id.title, title)
			remoteViews.setViewVisibility(R.id.title, View.VISIBLE)

			if (showBigDescription) {
				remoteViews.setTextViewText(R.id.multi_line_label, body)
				remoteViews.setViewVisibility(R.id.multi_line_label, View.VISIBLE)
			} else {
				remoteViews.setTextViewText(R.id.single_line_label, body)
				remoteViews.setViewVisibility(R.id.single_line_label, View.VISIBLE)
			}
		} else { // title is empty
			remoteViews.setTextViewText(R.id.multi_line_label, body)
			remoteViews.setViewVisibility(R.id.multi_line_label, View.VISIBLE)
			remoteViews.setViewVisibility(R.id.title, View.GONE)
			remoteViews.setViewVisibility(R.id.single_line_label, View.GONE)
		}

		return remoteViews
	}
}
