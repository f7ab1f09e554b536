package app.basket.injection

import app.notifications.dialog.PushNotificationDialog

/**
 * Makes the dialog that asks to allow push notifications (MainPushNotificationFactory calls it
 * PushNotificationFactory).
 */
internal interface EmptyMarker {

    fun createPushNotification(): PushNotificationDialog
}
