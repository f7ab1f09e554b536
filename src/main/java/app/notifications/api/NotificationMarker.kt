package app.notifications.api

/**
 * Gives the notification settings bits. NotificationSettings implements it, so it can be referred to by this type.
 */
interface NotificationMarker {
    fun getSettingsBits(): Int
}
