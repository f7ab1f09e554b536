/*
 * Builds the base NotificationCompat.Builder that both sending paths share, and schedules the
 * notification's removal. It sets an RTC alarm two days ahead that broadcasts the hashed
 * identifier to CancelNotificationReceiver. It then sets title, text, group, colour, icon and
 * sound, plus a one-shot content intent that opens the deep-link activity with tracking extras.
 * Both PendingIntents use hashedIdentifier as their request code, so a later push with the same id
 * updates them instead of adding new ones. Style and posting are left to the caller.
 */
package app.push.notification.builder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import d.a.buildinfo.BuildConfigProvider
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import app.notifications.NotificationSettings as NotificationsHelper
import app.notifications.R
import app.notifications.push.PushNotificationEntity
import app.resources6.StoreConfig as StoreFeatureProvider
import com.eldaza.notifications.receiver.CancelNotificationReceiver
import java.util.concurrent.TimeUnit

object PushNotificationBuilder {

    private const val TAG = "PushNotificationBuilder"
    /**
     * Two days in milliseconds: 2 * 24 * 3600 * 1000 = 172,800,000.
     */
    private val TIME_TO_LIVE_DEFAULT = TimeUnit.DAYS.toMillis(2)

    fun createNotification(
        applicationContext: Context,
        buildConfigProvider: BuildConfigProvider,
        storeFeatureProvider: StoreFeatureProvider,
        notificationsHelper: NotificationsHelper,
        deepLinkActivityClass: Class<*>,
        pushEntity: PushNotificationEntity,
        deviceID: String
    ): NotificationCompat.Builder {
        val hashedIdentifier = pushEntity.hashedIdentifier

        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Schedules the automatic cancellation of the notification once its time to live has passed
        val intent = Intent(applicationContext, CancelNotificationReceiver::class.java)
        intent.action = "com.eldaza.eldaza.action.CANCEL_NOTIFICATION"
        intent.putExtra("notification_identifier", hashedIdentifier)

        // A wall-clock deadline. For example, a push received at time T ms is cancelled at T +
        // 172,800,000.
        val cancelAt = System.currentTimeMillis() + TIME_TO_LIVE_DEFAULT

        // FLAG_UPDATE_CURRENT keeps a matching PendingIntent but replaces its extras. Because
        // AlarmManager.set replaces an alarm that has the same PendingIntent, a repeat of the same
        // hashed id moves the deadline forward.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            hashedIdentifier,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        try {
            // Indexed-set syntax for alarmManager.set(RTC, cancelAt, intent). RTC does not wake
            // the device, so removal may wait until the device is next awake.
            alarmManager[AlarmManager.RTC, cancelAt] = cancelPendingIntent
        } catch (ex: IllegalStateException) {
            // A failure to schedule is only logged; the notification is still built and shown,
            // just without automatic removal.
            LogFrameworkStarter.logVerbose(TAG, "IllegalStateException occurred while setAutoCancelNotificationAlarm", ex)
        }

        // On Android 8 and later, the notification appears only if a channel with this id exists.
        val notificationCompatBuilder = NotificationCompat.Builder(applicationContext, "default_channel")

        notificationCompatBuilder.setContentTitle(pushEntity.title)
        notificationCompatBuilder.setContentText(pushEntity.text)
        notificationCompatBuilder.setAutoCancel(true)
        notificationCompatBuilder.setOnlyAlertOnce(true)

		val notificationCollapseKey = pushEntity.collapseKey
		// Notifications with the same collapse key are grouped together in the shade.
		notificationCompatBuilder.setGroup(notificationCollapseKey)

        val colorLightBlue = R.color.homebase_core_color__80
        notificationCompatBuilder.setColor(ContextCompat.getColor(applicationContext, colorLightBlue))

        val pushNotificationIcon: Int =
            if (buildConfigProvider.isEldazaFlavor) {
                R.drawable.notifications_icon_filled
            } else {
                R.drawable.notifications_ic_notification
            }

        notificationCompatBuilder.setSmallIcon(pushNotificationIcon)

        // When the store gives no sound, the default push sound is used.
        notificationCompatBuilder.setSound(notificationsHelper.getSoundUri(applicationContext, storeFeatureProvider.getNotificationSound() ?: StoreFeatureProvider.DEFAULT_PUSH_NOTIFICATION_SOUND))

        val intentForDisplayTitle = Intent(applicationContext, deepLinkActivityClass)
        intentForDisplayTitle.putExtra("from_notification", true)
		// Unlike the cancel intent, this extra carries the raw identifier, not the hashed one.
		intentForDisplayTitle.putExtra("notification_identifier", pushEntity.identifier)
		intentForDisplayTitle.putExtra("fcmMessageId", pushEntity.messageId)
		intentForDisplayTitle.putExtra("customerGuid", pushEntity.csnId)
		intentForDisplayTitle.putExtra("deviceGuid", deviceID)
		intentForDisplayTitle.putExtra("pushHealthMessageId", pushEntity.healthMessageId)
		intentForDisplayTitle.putExtra("healthFcmMessageId", pushEntity.fcmRemoteMessageId)
		intentForDisplayTitle.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		intentForDisplayTitle.data = Uri.parse(pushEntity.url)
		// FLAG_ONE_SHOT lets the tap intent fire only once. The hashed request code keeps each
		// notification's extras separate.
		val pendingIntentForDisplayTitle = PendingIntent.getActivity(
                applicationContext, pushEntity.hashedIdentifier,
                intentForDisplayTitle, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
		)
		notificationCompatBuilder.setContentIntent(pendingIntentForDisplayTitle)
		return notificationCompatBuilder
	}
}
