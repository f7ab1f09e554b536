package com.eldaza.draveria.scheduledassembly

import android.view.View
import app.featuretoggles.FeatureToggleKey
import com.eldaza.cart2.CartScreen
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.main.TabbedMainFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.CheckoutEndpoints
import shopserver.ShopServer

/**
 * Scheduling a cart line's assembly, as a signed-in customer does: the cart (the main screen's cart button) shows the
 * bookcase with the expert assembly the stand-in's cart holds for it; the line's parts and services open the scheduled
 * assembly screen, injected by the component, which shows the windows the stand-in opened on the booked day (its
 * first open one); the afternoon window chosen and saved is the one the stand-in books for the assembly.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledAssemblyStartTest {

    @Test
    fun theWindowChosenForALinesAssemblyIsBooked() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true))
        val activity = ListsStart.signIn()
        ShopServer.state.cart["EZD1006"] = 1
        ShopServer.state.cartAssembly += "EZD1006"
        Launcher.awaitScreen<TabbedMainFragment>(activity).requireView().findViewById<View>(R.id.button_tabbedmain_cart).performClick()
        val cart = CartScreen.await(activity)

        cart.tap(cart.row("Ladder Bookcase").partsAndServicesContainer)

        val screen = Launcher.awaitScreen<ScheduledAssemblyFragment>(activity)
        val shown = Launcher.awaitShown(screen.requireView(), listOf("9:00 AM", "1:00 PM"))
        assertEquals("$shown ${ShopServer.log}", listOf("9:00 AM", "1:00 PM", "Save"), shown.takeLast(3))
        ListsStart.tap(screen.requireView(), "1:00 PM")
        Launcher.awaitSettled()
        ListsStart.tap(screen.requireView(), "Save")
        Launcher.awaitSettled()
        assertEquals("${ShopServer.log}", mapOf(100699L to CheckoutEndpoints.assemblyWindows()[1]), ShopServer.state.assemblyWindows)
    }
}
