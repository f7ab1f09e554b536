package com.eldaza.tarot

import app.auth.LoginState
import app.brick.carousel.ActivityIndicatorBrick
import app.databinding26.brick.Brick2
import app.deals.model.CollectionItem
import app.deals.model.HpCardDataModel
import app.deals.model.SectionConfig
import app.featuretoggles.FeatureToggleKey
import app.homepage3.HomeComponentType
import app.homepage3.TarotCardCache
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import d.a.r.s2.cards.DealItem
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
 * login state arrives (the customer fetch sets it; no server answers it here, so the test sets it on
 * the app's one login state, which the component hands the main screen too). A first signed-in
 * state reloads everything, dropping cached cards: the tab shows the activity indicator while the
 * cards load. The same state again (the customer fetch reports it once the customer arrives) shows
 * the cards the last load cached (kept in the app's JSON form) at once: a list-view card as one
 * list row per link.
 */
@RunWith(RobolectricTestRunner::class)
class TarotScreenStartTest {

    @Test
    fun signedInLaunchShowsTheInjectedTarotHomeTab() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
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
        assertTrue(home.dataManager.bricks.none { it is ActivityIndicatorBrick })

        main.loginStateProvider.setLoginState(LoginState(isLoggedIn = true))
        ShadowLooper.idleMainLooper()
        assertTrue(home.dataManager.bricks.any { it is ActivityIndicatorBrick })

        val links = listOf("Lighting", "Rugs").map { CollectionItem(main.gson.fromJson("{\"name\":\"$it\",\"url\":\"https://www.eldaza.com/$it\"}", DealItem::class.java)) }
        TarotCardCache(main.gson, home.requireContext(), null).setItems(listOf(HpCardDataModel(HomeComponentType.LIST_VIEW.value, links,
            SectionConfig("", "", "Shop", "", "", "", "HP_LIST", "", false, false, 1, 0, "", false, ""), "", 0, "list")))
        main.loginStateProvider.setLoginState(LoginState(isLoggedIn = true))
        val rows = home.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        assertEquals(listOf("Lighting", "Rugs").map { ListItemViewModel.DefaultViewModel(it) }, rows)
        assertEquals(rows.size, home.dataManager.recyclerView!!.adapter!!.itemCount)
    }
}
