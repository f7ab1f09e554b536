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

/**
 * The search screen, reached as the user reaches it: signed in, the app starts on the tabbed main
 * screen, and a tap on its search bar has the main screen's router put the search screen over it,
 * which the component injects (its navigator set, its presenter attached to it on start).
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenStartTest {

    @Test
    fun tapOnTheMainScreensSearchBarShowsTheSearchScreen() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        main.requireView().findViewById<TextView>(R.id.tv_tabbedmain_searchbar).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val search = Launcher.awaitScreen<SearchFragment>(activity)
        assertTrue(search.router is SearchNavigator)
        assertTrue(search.requireView().isShown)
        assertTrue(search.requireView().findViewById<TextView>(R.id.search_edit_text).isShown)
    }
}
