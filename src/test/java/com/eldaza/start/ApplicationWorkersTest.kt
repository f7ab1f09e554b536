package com.eldaza.start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.eldaza.eldaza.common.MainApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * MainApplication hands its workers to the process lifecycle. A registry plays the process here, so
 * the workers see its created event whatever state an earlier start left the process lifecycle in
 * (Fresco's shutDown resets the image pipeline, not Fresco's own flag).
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
        assertFalse(ImagePipelineFactory.hasBeenInitialized())

        process.registry.currentState = Lifecycle.State.CREATED

        assertTrue(ImagePipelineFactory.hasBeenInitialized())
    }
}
