package com.eldaza.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager
import app.notifications.push.preferences.PushPreferences
import com.eldaza.notifications.push.PushNotificationWorker
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A push message reaches the started app as the messaging stand-in delivers it (the start intent of
 * the service the manifest names for messaging events): with immediate notifications on, the app's
 * own code shows it on the default channel, and its tap opens MainActivity on the message's link.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageStartTest {

    /**
     * A new process has no WorkManager yet: Robolectric keeps the static one, made on an earlier test's app and
     * holding its work, from one test to the next. The process has its name, as WorkManager's scheduler checks that it
     * runs in the app's own process, and the device is online, its network validated, as the push work's network
     * constraint asks (Robolectric leaves the name unset and its default network not validated).
     */
    @Before
    fun newProcessOnline() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().applicationInfo.processName)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
    }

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

    /**
     * The system's broadcast that notifications were blocked or unblocked for the app reaches the receiver the manifest
     * names, injected by the component, whose tracker turns push tracking back on: the push preferences hold the opt-in.
     */
    @Test
    fun aBlockStateChangeTurnsPushTrackingBackOn() {
        val context = RuntimeEnvironment.getApplication()
        Launcher.launch().get()
        assertFalse(PushPreferences(context).getBoolean("opt_in_state", false))

        context.sendBroadcast(Intent("android.app.action.APP_BLOCK_STATE_CHANGED").setPackage(context.packageName))
        ShadowLooper.idleMainLooper()

        assertTrue(PushPreferences(context).getBoolean("opt_in_state", false))
    }

    @Test
    fun withImmediateNotificationsOffTheMessageBecomesScheduledPushWorkAndIsNotShownYet() {
        val context = RuntimeEnvironment.getApplication()
        Launcher.launch().get()

        val before = pushWork()
        deliver(*springSale)

        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertEquals(1, pushWork().count { info -> before.none { it.id == info.id } })
    }

    /** The scheduled push work that WorkManager holds. */
    private fun pushWork(): List<WorkInfo> = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosByTag(PushNotificationWorker::class.java.name).get()

    /** Runs the main looper until the push work that is not in [before] reaches a state that [done] accepts; at most thirty seconds. */
    private fun awaitWork(before: List<WorkInfo>, done: (WorkInfo.State) -> Boolean): WorkInfo {
        val deadline = System.currentTimeMillis() + 30_000
        fun work() = pushWork().single { info -> before.none { it.id == info.id } }
        var work = work()
        while (!done(work.state) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            work = work()
        }
        return work
    }

    @Test
    fun theScheduledPushWorkRunsThroughTheAppsWorkerFactory() {
        Launcher.launch().get()

        // No notification of the message is shown: the worker finds it dismissed and ends.
        val before = pushWork()
        deliver(*springSale)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(before) { it.isFinished }.state)
    }

    @Test
    fun theScheduledPushWorkOfAShownMessageWaitsOnItsCompletion() {
        Launcher.launch().get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_immediate_notification" to true))
        deliver(*springSale)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())

        // The message is shown, so the worker parks its completion in the push work cache under the message id.
        val before = pushWork()
        deliver(*springSale)
        assertEquals(WorkInfo.State.RUNNING, awaitWork(before) { it != WorkInfo.State.ENQUEUED }.state)
    }
}
