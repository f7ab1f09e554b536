package com.eldaza.start

import android.view.View
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.homepage.HomepageFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The start on the shop server's stand-in, as the start command runs it: the launcher intent, the toggles fetched
 * from the stand-in (its table turns the email gateway on), then "No thanks" on the gateway leaves the tabbed main
 * screen, whose home tab draws the cards the stand-in composed from its state.
 */
@RunWith(RobolectricTestRunner::class)
class ShopStartTest {

    @Test
    fun theLauncherStartShowsTheGatewayAndThenTheHomeTabDrawnFromTheServersCards() {
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        Launcher.awaitSettled()

        gateway.requireView().findViewById<View>(R.id.acquisition_no_thanks).performClick()
        Launcher.awaitSettled()

        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        val home = main.childFragmentManager.fragments.filterIsInstance<HomepageFragment>().single()
        // The welcome card's text, drawn: the first running sale the stand-in links it to.
        val firstRunningSale = ShopServer.state.sales.first { it.startsInHours <= 0 && it.endsInHours > 0 }.name
        val shown = Launcher.awaitShown(home.requireView(), listOf(firstRunningSale))
        assertTrue("shown: $shown", firstRunningSale in shown)
    }
}
