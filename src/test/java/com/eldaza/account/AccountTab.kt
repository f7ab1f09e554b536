package com.eldaza.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/** The account tab's start for its job tests: the launcher, the tabbed main screen, the account tab selected. */
internal object AccountTab {

    /**
     * Starts from the launcher and signs in as the stand-in's customer ([signIn]); then selects the account tab of the
     * tabbed main screen that follows.
     */
    fun openSignedIn(): Pair<MainActivity, MyAccountFragment> {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        controller = Launcher.launch()
        val activity = controller!!.get() as MainActivity
        return activity to select(signIn(activity))
    }

    /**
     * Signs in as the stand-in's customer through the launcher's email gateway (its email, then its password), as the
     * customer would, and returns the tabbed main screen that the app shows once signed in. Each step waits only for
     * the views it fills in or taps.
     */
    fun signIn(activity: MainActivity): TabbedMainFragment {
        val customer = ShopServer.state.customer
        val gateway = Launcher.awaitScreen<EmailAcquisitionGatewayFragment>(activity)
        awaitView { gateway.view?.findViewById<View>(R.id.acquisition_input)?.firstEditText() }.setText(customer.email)
        awaitView { gateway.view?.findViewById<View>(R.id.acquisition_continue)?.clickable() }.performClick()
        val signIn = Launcher.awaitScreen<SignInRegisterFragment>(activity)
        awaitView { signIn.view?.firstEditText() }.setText(customer.password)
        awaitView { signIn.view?.findViewById<View>(R.id.button_inner_view) }.performClick()
        return Launcher.awaitScreen(activity)
    }

    /** Runs the main looper, a frame at a time, until [find] finds its view; at most thirty seconds. */
    private fun <T : View> awaitView(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            find()?.let { return it }
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("view not shown; requests: ${ShopServer.log}")
    }

    /** The last activity [openSignedIn] started, for a test that turns the device (a configuration change). */
    var controller: ActivityController<Activity>? = null

    /** Selects the account tab of [main], as its bottom navigation does. */
    fun select(main: TabbedMainFragment): MyAccountFragment {
        main.setSelectedTab(4)
        shadowOf(Looper.getMainLooper()).idle()
        return main.childFragmentManager.findFragmentById(R.id.container) as MyAccountFragment
    }

    /** Clicks the row that shows [text]: the nearest clickable view around the text. */
    fun View.tap(text: String) {
        var view: View? = find(text) ?: throw AssertionError("$text not shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    fun View.firstEditText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstEditText() }
        else -> null
    }

    private fun View.clickable(): View? = when {
        hasOnClickListeners() -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickable() }
        else -> null
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Runs the main looper until the activity shows, for each of [texts], a text that holds it; at most thirty
     * seconds. Returns whether it did, with the texts shown then.
     */
    fun awaitShownContaining(activity: MainActivity, texts: List<String>): Pair<Boolean, List<String>> {
        val deadline = System.currentTimeMillis() + 30_000
        var shown = Launcher.shownTexts(activity)
        while (!texts.all { text -> shown.any { it.contains(text) } } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shown = Launcher.shownTexts(activity)
        }
        return texts.all { text -> shown.any { it.contains(text) } } to shown
    }
}
