package com.eldaza.acquisition.gateway.confirmation

import android.widget.TextView
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The gateway's email confirmation, reached as the program reaches it: the app starts (launcher
 * intent, real MainApplication), the gateway is shown as on an app launch (the shop server stand-in's
 * toggle), and the router the component gave it opens the confirmation for the entered email, as the
 * gateway does for the German store with double opt-in.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfirmationScreenStartTest {

    @Test
    fun gatewayOpensTheConfirmationForTheEnteredEmail() {
        val activity = Launcher.launch().get() as MainActivity
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)

        gateway.router.showEmailConfirmation("ann@example.com")
        ShadowLooper.idleMainLooper()

        val screens = activity.supportFragmentManager.fragments
        assertTrue(screens.last() is EmailConfirmationFragment)
        val email = activity.findViewById<TextView>(R.id.acquisition_confirmed_email)
        assertTrue(email.isShown)
        assertEquals("ann@example.com", email.text.toString())
    }
}
