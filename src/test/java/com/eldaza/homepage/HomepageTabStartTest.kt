package com.eldaza.homepage

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.brick.carousel.CarouselBrickModel
import app.homepage2.TarotCacheConstants
import app.homepage2.TarotCardCache
import app.homepage2.TarotHomepagePresenter
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import app.featuretoggles.FeatureToggleKey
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
 * The home tab as the app starts signed in with the homepage toggle on: PelraRoSelector shows the
 * tabbed main screen, whose first tab is the injected HomepageFragment. The presenter shows the
 * cards the last load cached (kept while the login state has not changed) at once, drawn in the
 * program's bricks, and the cards the shop server's stand-in answers then take their place: its
 * welcome card (a text component naming the first running sale) and its carousels (shop the look among them).
 */
@RunWith(RobolectricTestRunner::class)
class HomepageTabStartTest {

    @Test
    fun aSignedInStartWithTheHomepageToggleShowsTheHomeTabDrawingTheServersCardsInPlaceOfTheCachedOnes() {
        val app = RuntimeEnvironment.getApplication()
        CustomerPreferences(app).setAuthToken("t")
        AppPreferences(app).putBoolean("login_status_changed", false, true)
        TarotCardCache.TarotPreferenceStore(TarotCacheConstants.TAROT_DATA_CACHE_GRAPHQL_SHARED_PREFERENCES_NAME, app).putString("tarot_cards",
            "[{\"type\":\"app_welcome_card\",\"items\":[{\"typeName\":\"HomepageTextWithCtaLink\",\"title\":\"Welcome back\"}]}]", true)
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        var home: Fragment? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (home == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            val main = activity.supportFragmentManager.fragments.firstOrNull { it is TabbedMainFragment }
            home = main?.childFragmentManager?.fragments?.firstOrNull { it is HomepageFragment }
        }
        ShadowLooper.idleMainLooper()

        assertTrue("shown: ${activity.supportFragmentManager.fragments}", home is HomepageFragment)
        home as HomepageFragment
        assertTrue(home.isVisible)
        assertTrue(home.presenter is TarotHomepagePresenter)
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.isShown)
        Launcher.awaitSettled()
        val shown = Launcher.awaitShown(home.requireView(), listOf("Sofa Week"))
        assertTrue("shown: $shown", "Sofa Week" in shown && "Welcome back" !in shown)
        assertEquals(4, home.dataManager.bricks.count { it is CarouselBrickModel<*> })
    }
}
