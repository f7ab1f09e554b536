package com.eldaza.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.work.WorkManager
import com.eldaza.notifications.push.PushNotificationWorker
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private fun deliver(vararg fields: Pair<String, String>) {
        val context = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        fields.forEach { (key, value) -> message.putExtra(key, value) }
        val service = requireNotNull(context.packageManager.resolveService(message, 0)).serviceInfo.name
        Robolectric.buildService(Class.forName(service) as Class<Service>, message).create().startCommand(0, 1)
    }

    private val springSale = arrayOf(
        "google.message_id" to "0:1001", "message_id" to "0:1001", "id" to "spring-sale", "template" to "default",
        "title" to "Spring sale", "text" to "Rugs and lamps, up to 40% off", "url" to "eldaza://notification-preferences"
    )

    @Test
    fun aPushMessageIsShownAndItsTapOpensTheAppOnItsLink() {
        val context = RuntimeEnvironment.getApplication()
        Launcher.launch().get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_immediate_notification" to true))

        deliver(*springSale)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("default_channel", shown.channelId)
        assertEquals("Spring sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Rugs and lamps, up to 40% off", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("eldaza://notification-preferences", tap.dataString)
    }

    @Test
    fun withImmediateNotificationsOffTheMessageBecomesScheduledPushWorkAndIsNotShownYet() {
        val context = RuntimeEnvironment.getApplication()
        Launcher.launch().get()

        deliver(*springSale)

        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        val work = WorkManager.getInstance(context).getWorkInfosByTag(PushNotificationWorker::class.java.name).get()
        assertEquals(1, work.size)
    }
}
