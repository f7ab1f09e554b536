package com.eldaza.tracking.workers

import app.event.sender.Event
import app.event.sender.EventSender
import app.event.sender.OptionalValue
import app.permission.primer.AppPreferences
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.start.Launcher
import io.reactivex.Scheduler
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tracking setup from the start: as the process is created, the application worker stores the app's startup and
 * disables the checkout's verification events, so that the tracking manager hands them to no sender while it still
 * hands the others on.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingSetupStartTest {

    @Test
    fun theStartedAppStoresItsStartupAndTracksNoVerificationEvent() {
        Launcher.launch()
        val context = RuntimeEnvironment.getApplication()
        assertTrue(AppPreferences(context).getBoolean("AppStartup", false))

        val component = MainApplication.appComponent!!
        val tracking = (component.javaClass.getDeclaredField("provideWfTrackingManagerProvider").apply { isAccessible = true }
            .get(component) as Provider<*>).get() as WfTrackingManager
        val handed = mutableListOf<String?>()
        tracking.addEventListener(object : EventSender<Event>(tracking, 1, 60_000, null, null) {
            override fun createEvent(name: String?, trackingAction: TrackingAction?, referrer: String?,
                                     parameters: MutableMap<String, String>?, previousEvent: Event?, extra: String?) = OptionalValue<Event>(null)
            override fun sendEvents(events: MutableList<Event>?, force: Boolean) {}
            override fun queueEventWithDeviceInfo(name: String?, trackingAction: TrackingAction?, referrer: String?,
                                                  parameters: MutableMap<String, String>?, scheduler: Scheduler?, extra: String?) {
                handed += name
            }
        })
        tracking.trackSimpleEvent("BasketOrder", TrackingAction.SUBMIT, "Checkout", "transaction")
        tracking.trackSimpleEvent("AddToCart", TrackingAction.TAP, "Cart", "transaction")
        assertEquals(listOf("AddToCart"), handed)
    }
}
