package app.tracking.scribe

/**
 * Push-related tracking values
 */
data class ScribeTrackingPushValues(
    val pushToken: String?,
    val pushNotificationSettings: Int,
    val pushAppId: Int,
    val serviceId: Int
)
