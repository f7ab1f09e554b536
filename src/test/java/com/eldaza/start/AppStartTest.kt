package com.eldaza.start

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherIntentStartsTheApplicationAndResumesMainActivity() {
        val intent = Launcher.launcherIntent()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = Launcher.launch(intent).get() as AppCompatActivity

        val application = RuntimeEnvironment.getApplication() as MainApplication
        assertNotNull(MainApplication.appComponent)
        assertNotNull(application.performanceManager)
        assertNotNull(application.androidInjector())
        assertTrue(activity is MainActivity)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }
}
