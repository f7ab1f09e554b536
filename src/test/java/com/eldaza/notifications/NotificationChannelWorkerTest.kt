package com.eldaza.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.eldaza.eldaza.common.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Pushes show on the app's default channel, which the application workers make as the process is
 * created (a registry plays the process, as in ApplicationWorkersTest); a legacy channel left from an
 * older version is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelWorkerTest {

    @Test
    fun theProcessStartMakesTheDefaultChannelAndDropsLegacyOnes() {
        val application = RuntimeEnvironment.getApplication() as MainApplication
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("02", "Old", NotificationManager.IMPORTANCE_LOW))
        val process = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        application.applicationWorkers.forEach { process.registry.addObserver(it) }

        process.registry.currentState = Lifecycle.State.CREATED

        val channel = manager.getNotificationChannel("default_channel")
        assertEquals("Notifications", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertNull(manager.getNotificationChannel("02"))
    }
}
