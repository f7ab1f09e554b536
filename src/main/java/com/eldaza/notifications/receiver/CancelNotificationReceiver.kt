package com.eldaza.notifications.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Removes a push notification whose time to live has passed: the alarm that
 * PushNotificationBuilder schedules names it by its hashed identifier.
 */
class CancelNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.eldaza.eldaza.action.CANCEL_NOTIFICATION" && intent.hasExtra("notification_identifier")) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(intent.getIntExtra("notification_identifier", 0))
        }
    }
}
