package com.eldaza.tarot

import app.auth.LoginState
import app.auth.LoginStateProvider
import app.brick.carousel.ActivityIndicatorBrick
import app.featuretoggles.FeatureToggleKey
import app.homepage3.HomepagePresenter
import app.permission.primer.CustomerPreferences
import app.tracking2.ScribePageTracker
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The home tab, reached as the app starts signed in with the homepage GraphQL toggle off: the main
 * screen builds the tarot screen, hands it the previous page in its arguments, and the component
 * injects its page tracker from them and its presenter. The presenter loads once the customer's
 * login state arrives (the customer fetch sets it; here the test hands it over, as there is no
 * server): with nothing cached, the tab shows the activity indicator while the cards load.
 */
@RunWith(RobolectricTestRunner::class)
class TarotScreenStartTest {

    @Test
    fun signedInLaunchShowsTheInjectedTarotHomeTab() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.deliverFeatureToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        repeat(5) { ShadowLooper.idleMainLooper() }

        val home = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue(home is TarotFragment)
        home as TarotFragment
        assertTrue(home.requireView().isShown)
        val tracker = home.scribeTracker
        assertTrue(tracker is ScribePageTracker)
        assertEquals(home.requireArguments().getString(ScribePageTracker.ARG_REFERRER), tracker.scribeReferrer)
        val presenter = home.presenter as HomepagePresenter
        assertTrue(home.dataManager.bricks.none { it is ActivityIndicatorBrick })

        val loginState = HomepagePresenter::class.java.getDeclaredField("loginStateProvider")
            .apply { isAccessible = true }.get(presenter) as LoginStateProvider
        loginState.setLoginState(LoginState(isLoggedIn = true))
        ShadowLooper.idleMainLooper()
        assertTrue(home.dataManager.bricks.any { it is ActivityIndicatorBrick })
    }
}
