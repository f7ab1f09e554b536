package com.eldaza.search

import android.os.Looper
import android.widget.TextView
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.search.SearchNavigator
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * The search screen, reached as the user reaches it: signed in, the app starts on the tabbed main
 * screen, and a tap on its search bar has the main screen's router put the search screen over it,
 * which the component injects (its navigator set, its presenter attached to it on start). It lists
 * the customer's recent searches, then, as the customer types, the suggestions the shop server's
 * stand-in finds for the text.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenStartTest {

    @Test
    fun tapOnTheMainScreensSearchBarShowsTheSearchScreenWithRecentSearchesAndSuggestions() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        main.requireView().findViewById<TextView>(R.id.tv_tabbedmain_searchbar).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val search = Launcher.awaitScreen<SearchFragment>(activity)
        assertTrue(search.router is SearchNavigator)
        val recent = Launcher.awaitShown(search.requireView(), ShopServer.state.recentSearches)
        assertTrue("shown: $recent", recent.containsAll(ShopServer.state.recentSearches))

        // The stand-in's sofas: one named so, and the "sofa" search within its category.
        search.requireView().findViewById<TextView>(R.id.search_edit_text).text = "sofa"
        val suggested = Launcher.awaitShown(search.requireView(), listOf("harlow three-seat sofa", "sofa in Sofas"))
        assertTrue("shown: $suggested", suggested.containsAll(listOf("harlow three-seat sofa", "sofa in Sofas")))
    }
}
