package com.eldaza.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message reaches the started app as the messaging stand-in delivers it (the start intent of
 * the service the manifest names for messaging events): with immediate notifications on, the app's
 * own code shows it on the default channel, and its tap opens MainActivity on the message's link.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageStartTest {

    @After
    fun immediateNotificationsOff() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPushMessageIsShownAndItsTapOpensTheAppOnItsLink() {
        val context = RuntimeEnvironment.getApplication()
        Launcher.launch().get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_immediate_notification" to true))

        val message = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
            .putExtra("google.message_id", "0:1001").putExtra("message_id", "0:1001")
            .putExtra("id", "spring-sale").putExtra("template", "default")
            .putExtra("title", "Spring sale").putExtra("text", "Rugs and lamps, up to 40% off")
            .putExtra("url", "eldaza://notification-preferences")
        val service = requireNotNull(context.packageManager.resolveService(message, 0)).serviceInfo.name
        Robolectric.buildService(Class.forName(service) as Class<Service>, message).create().startCommand(0, 1)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("default_channel", shown.channelId)
        assertEquals("Spring sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Rugs and lamps, up to 40% off", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("eldaza://notification-preferences", tap.dataString)
    }
}
