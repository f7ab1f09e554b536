package com.eldaza.errors.view

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.ImageView
import app.dialog.data.DialogData
import app.injection.views.ViewInjectorProvider
import app.res.layout.DrawableIds
import app.res.layout.ErrorUiIds
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import com.eldaza.component.foundational.button.ButtonV2Component
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The error screen: which image a payload gets, and what a reload tap and a display track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ErrorViewTest.InjectingApp::class)
class ErrorViewTest {

    /** Hands every error view a tracking manager that records its calls. */
    class InjectingApp : Application(), ViewInjectorProvider {
        val calls = mutableListOf<String>()
        private val trackingManager = Proxy.newProxyInstance(WfTrackingManager::class.java.classLoader,
            arrayOf(WfTrackingManager::class.java)) { _, method, args ->
            calls += "${method.name} ${args?.getOrNull(0)} ${args?.getOrNull(1) ?: ""}".trim()
            null
        } as WfTrackingManager

        override fun getViewInjector(): AndroidInjector<View> = AndroidInjector { (it as ErrorView).trackingManager = trackingManager }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls get() = (activity.application as InjectingApp).calls

    private fun tapReload(view: ErrorView) {
        val button = view.findViewById<ButtonV2Component>(ErrorUiIds.error_view_reload_button)
        (button.componentViewModel as ButtonV2Component.StyledButtonViewModel).getEmbeddedViewModel()!!.onClick(button)
    }

    @Test
    fun onlyInfoPayloadsShowTheConnectionImage() {
        val view = ErrorView(activity)
        val image = view.findViewById<ImageView>(ErrorUiIds.error_view_image)
        view.setErrorViewContent(DialogData.InfoDialogData("Offline", "Check the connection", null))
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(DrawableIds.error_ui_ic_accent_no_wifi, image.tag)
        view.setErrorViewContent(DialogData.StatusDialogData("Error", "Try again", null))
        assertEquals(View.GONE, image.visibility)
    }

    @Test
    fun reloadTapIsTrackedAndSentOnlyWithATransactionIdAndAlwaysReloads() {
        val view = ErrorView(activity)
        var reloads = 0
        view.setReloadButtonCallback { reloads++ }
        tapReload(view)
        assertEquals(emptyList<String>(), calls)

        view.setTrackingTransactionId("tx-1")
        view.variant = ErrorView.Variant.ConnectionError
        tapReload(view)
        assertEquals(listOf("trackEventWithPayload APP_ERRORSCREEN_RELOAD_CONNECTIONERROR ${TrackingAction.TAP}",
            "addImmediateEventType APP_ERRORSCREEN_RELOAD_CONNECTIONERROR"), calls)
        assertEquals(2, reloads)
    }

    @Test
    fun becomingVisibleTracksTheDisplayOfTheGenericError() {
        val view = ErrorView(activity)
        view.setTrackingTransactionId("tx-1")
        view.visibility = View.GONE
        activity.setContentView(view)
        calls.clear()
        view.visibility = View.VISIBLE
        assertEquals(listOf("trackEventWithPayload APP_ERRORSCREEN_GENERICERROR ${TrackingAction.DISPLAY}"), calls)
    }
}
