package com.eldaza.start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.eldaza.eldaza.common.MainApplication
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * MainApplication hands its workers to the process lifecycle. Robolectric does not attach
 * ProcessLifecycleOwner (lifecycle-process's provider does that on a device), so a registry plays
 * the process here.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationWorkersTest {

    @Test
    fun theApplicationWorkersSetUpFrescoWhenTheProcessIsCreated() {
        val application = RuntimeEnvironment.getApplication() as MainApplication
        Fresco.shutDown()
        val process = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        application.applicationWorkers.forEach { process.registry.addObserver(it) }
        assertFalse(Fresco.hasBeenInitialized())

        process.registry.currentState = Lifecycle.State.CREATED

        assertTrue(Fresco.hasBeenInitialized())
    }
}
