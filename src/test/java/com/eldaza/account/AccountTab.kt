package com.eldaza.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/** The account tab's start for its job tests: the launcher, the tabbed main screen, the account tab selected. */
internal object AccountTab {

    /** Starts signed in as the stand-in's customer (a session the stand-in holds, its token stored) on the account tab. */
    fun openSignedIn(): Pair<MainActivity, MyAccountFragment> {
        ShopServer.state.sessions["account-session"] = ShopServer.state.customer.customerId
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("account-session")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        return activity to select(Launcher.awaitScreen(activity))
    }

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
