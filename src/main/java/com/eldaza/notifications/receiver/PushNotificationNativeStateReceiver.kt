/*
 * Re-enables push tracking when the system reports that the app, or one of its notification
 * channels, was blocked or unblocked. Each broadcast first injects the lateinit tracker, then
 * compares the action with two string literals; any other action does nothing.
 */
package com.eldaza.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection as CollectionUtils
import app.notifications.push.PushExtra
import app.notifications.push.PushNotificationTracker
import javax.inject.Inject

class PushNotificationNativeStateReceiver : BroadcastReceiver() {

    @Inject
    lateinit var tracker: PushExtra

    override fun onReceive(context: Context, intent: Intent) {
        CollectionUtils.inject(this, context)
        val action = intent.action
        if (action == "android.app.action.APP_BLOCK_STATE_CHANGED"
            || action == "android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED"
        ) {
            (tracker as PushNotificationTracker).enablePushTracking()
        }
    }
}
