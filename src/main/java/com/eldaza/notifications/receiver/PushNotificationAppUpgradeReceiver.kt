/*
 * Fetches the FCM token again through the injected tracker after the app package is replaced.
 * Injection runs at the start of each onReceive, before the lateinit tracker is read, and any
 * other broadcast action does nothing.
 */
package com.eldaza.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection as CollectionUtils
import app.notifications.push.PushExtra
import app.notifications.push.PushNotificationTracker
import javax.inject.Inject

class PushNotificationAppUpgradeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var tracker: PushExtra

    override fun onReceive(context: Context, intent: Intent) {
        CollectionUtils.inject(this, context)
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            (tracker as PushNotificationTracker).fetchFcmToken()
        }
    }
}
