package com.eldaza.start

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.account.AccountTab.firstEditText
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.main.TabbedMainFragment
import com.eldaza.notifications.push.PushPreferencesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A guest who never signed in opens the app from a deeplink: the process starts with no stored session, so its login
 * state is signed out, and the links whose screens wait on it ask the guest to sign in first.
 */
@RunWith(RobolectricTestRunner::class)
class GuestDeeplinkStartTest {

    private fun open(url: String): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        return Launcher.launch(link).get() as FragmentActivity
    }

    /** Runs the main looper until [find] gives a value; fails after thirty seconds. */
    private fun <T : Any> await(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            find()?.let { return it }
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("not shown; requests: ${ShopServer.log}")
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.findFragmentById(R.id.fragment_container) as? T

    @Test
    fun theNotificationPreferencesLinkAsksTheGuestToSignInThenShowsThePreferences() {
        Launcher.serverToggles(mapOf("eldaza_native_app_show_notifications_prefs" to true))
        val customer = ShopServer.state.customer
        val activity = open("eldaza://notification-preferences")

        val prompt = await { activity.shown<EnterEmailFragment>()?.view?.firstEditText() }
        prompt.setText(customer.email)
        activity.window.decorView.tap("Continue")
        val signIn = await { activity.shown<SignInRegisterFragment>()?.view?.firstEditText() }
        signIn.setText(customer.password)
        await { activity.shown<SignInRegisterFragment>()?.view?.findViewById<View>(R.id.button_inner_view) }.performClick()

        await { activity.shown<PushPreferencesFragment>() }
    }

    @Test
    fun theHomeLinkOffersTheGuestTheHomeTabWithoutSigningIn() {
        val activity = open("eldaza://home")
        await { activity.shown<EnterEmailFragment>()?.view }
        assertTrue(Launcher.awaitShown(activity.window.decorView, listOf("Continue as guest")).contains("Continue as guest"))
        // One prompt: its own signed-out states as it starts open no other.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        activity.window.decorView.tap("Continue as guest")
        val sale = ShopServer.state.sales.first().name
        assertTrue(Launcher.awaitShown(activity.window.decorView, listOf(sale)).contains(sale))
        assertEquals(listOf(TabbedMainFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }
}
