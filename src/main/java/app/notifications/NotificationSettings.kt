package app.notifications

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import d.a.buildinfo.BuildConfigProvider
import app.network.Environment2
import app.notifications.api.NotificationMarker
import app.notifications.push.PushNotificationEntity
import app.notifications.push.preferences.PushPreferences
import android.app.NotificationManager
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Answers questions about notification settings from a **local perspective**
 * (see [NotificationManager.areNotificationsEnabled]).
 */
open class NotificationSettings(
    private val context: Context,
    private val environment: Environment2,
    private val buildConfigProvider: BuildConfigProvider,
    private val pushNotificationPreferencesStore: PushPreferences,
    private val notificationManager: NotificationManager
) : NotificationMarker {

    private companion object {
        const val ENABLED = "1"
        const val DISABLED = "0"
        const val NULL_STRING_VALUE = "null"
        const val PUSH_NOTIFICATION_SYSTEM_SOUND = "system"
        private val ONE_WEEK = TimeUnit.DAYS.toMillis(7)
    }

    /**
     * Determine whether the default notification channel can show badges.
     * Always false before Android O.
     */
    open fun isBadgeEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This returns null when no channel with this id exists, and that case yields false.
            val channel = manager.getNotificationChannel("default_channel")
            if (channel != null) {
                return channel.canShowBadge()
            }
        }
        return false
    }

    override fun getSettingsBits(): Int {
        val notifications = if (isNotificationEnabled()) ENABLED else DISABLED
        val badge = if (isBadgeEnabled()) ENABLED else DISABLED
        val sound = if (isChannelImportant()) ENABLED else DISABLED
        // Packs three flags as binary digits: notifications, then badge, then sound. Example:
        // enabled, no badge, important gives "101", which is 5, so results range 0 to 7.
        return "$notifications$badge$sound".toInt(2)
    }

    open fun getOptInState(): String {
        val optInState = pushNotificationPreferencesStore.getBoolean("opt_in_state", false)
        // The result is "true" or "false" only after an opt-in is stored. Otherwise it is the
        // literal text "null", not a Kotlin null.
        return if (optInState) isNotificationEnabled().toString() else NULL_STRING_VALUE
    }

    open fun getSoundUri(context: Context, soundFilename: String): Uri {
        // getIdentifier returns 0 when no raw resource has this name, so unknown files fall back
        // to the default notification sound.
        val soundInt = context.resources.getIdentifier(soundFilename, "raw", context.packageName)
        if (soundFilename == PUSH_NOTIFICATION_SYSTEM_SOUND || soundInt == 0) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        // Locale.US keeps the URI format independent of the device locale.
        val soundString = String.format(
            Locale.US,
            "android.resource://%s/raw/%s",
            context.packageName,
            soundFilename
        )
        return Uri.parse(soundString)
    }

    /**
     * @return true if the environment matches the build type
     */
    open fun isProductionEnvironment(): Boolean = environment.isDev == buildConfigProvider.isDevBuild()

    /**
     * @return true if the notification settings were updated less than one week ago OR notifications have been enabled
     */
    open fun shouldShowOptInReminder(): Boolean {
        // A missing timestamp defaults to now, so the difference is 0 and the reminder shows when
        // nothing was ever stored.
        val sinceLastLogin =
            System.currentTimeMillis() - pushNotificationPreferencesStore.getLong("notifications_last_updated", System.currentTimeMillis())
        return sinceLastLogin < ONE_WEEK || isNotificationEnabled()
    }

    /**
     * Checks the system to see whether notifications are enabled. This is from a local perspective.
     */
    open fun isNotificationEnabled(): Boolean {
        // The app-wide switch is checked first. On O and later, a default channel set to
        // IMPORTANCE_NONE also counts as disabled.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = notificationManager.getNotificationChannel("default_channel")
                if (channel != null) {
                    return channel.importance != NotificationManager.IMPORTANCE_NONE
                }
            }

            // Enabled on older devices or when the default channel does not exist
            return true
        }

        // Notifications not enabled
        return false
    }

    /**
     * Checks whether the default notification channel has at least default importance.
     * Always false before Android O.
     */
    open fun isChannelImportant(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel("default_channel")
            ?.let { it.importance >= NotificationManager.IMPORTANCE_DEFAULT } ?: false

    /**
     * Restarts the one-week window that shouldShowOptInReminder checks.
     */
    open fun updateLastUpdatedTime() {
        pushNotificationPreferencesStore.putLong("notifications_last_updated", System.currentTimeMillis())
    }

    open fun setOptInState(optInState: Boolean) {
        pushNotificationPreferencesStore.putBoolean("opt_in_state", optInState, true)
    }

    /**
     * True only if a shown notification uses the entity's hashedIdentifier as its id.
     */
    open fun hasActiveNotification(pushEntity: PushNotificationEntity) =
        notificationManager.activeNotifications.any { it.id == pushEntity.hashedIdentifier }
}
