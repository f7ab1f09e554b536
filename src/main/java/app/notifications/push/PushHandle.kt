package app.notifications.push

/**
 * Told how showing a push ended: it could not be built, or it was delivered.
 */
interface PushHandle {
    fun onPushFailed(throwable: Throwable, pushEntity: PushNotificationEntity)

    fun onPushDelivered(pushEntity: PushNotificationEntity)
}
