/*
 * Registers the app's single default notification channel on Android O and later, as a startup
 * module whose initialize and start do nothing and whose stop does all the work. stop first
 * deletes any of the listed old channel ids that are still registered. It then builds a
 * high-importance channel whose name comes from a string resource and whose sound comes from the
 * store config, resolved to a Uri through the notification settings.
 */
package com.eldaza.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import app.notifications.NotificationSettings
import app.pelraro.StringResourceIds as NotificationStrings
import app.startup.StartupModule
import app.startup.StartupPhase
import app.resources6.StoreConfig

internal class NotificationChannelCreateWorker(private val context: Context, private val notificationsHelper: NotificationSettings, private val storeFeatureProvider: StoreConfig) : StartupModule {

    override val name: String = TAG

    private val startupLevel = StartupPhase.APP_SERVICES

    override fun initialize() {}

    override fun start() {}

    override fun stop() {
        // Notification channels exist only from API 26, so on older versions stop does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Remove legacy channels that still exist before creating the default one.
            val deprecatedChannelIds = deprecatedChannelIds.filter { id -> notificationManager.getNotificationChannel(id) != null }
            deprecatedChannelIds.forEach { id -> notificationManager.deleteNotificationChannel(id) }

            // getNotificationSound may return null, and then StoreConfig's default push sound is
            // used before getSoundUri resolves it.
            val soundUri = notificationsHelper.getSoundUri(context, storeFeatureProvider.getNotificationSound() ?: StoreConfig.DEFAULT_PUSH_NOTIFICATION_SOUND)
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // Under the Android API, creating a channel whose id already exists does not change
            // its sound, so the sound set below takes effect only when "default_channel" is first
            // created.
            val channel = NotificationChannel("default_channel", context.getString(NotificationStrings.notifications_notifications), NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(soundUri, audioAttributes)

            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        private const val TAG = "NotificationChannelCreateWorker"
        /**
         * Ids checked in stop; an id that is not registered is skipped, so running stop again
         * deletes nothing new.
         */
        private val deprecatedChannelIds = listOf("0", "01", "02", "03")
    }
}
