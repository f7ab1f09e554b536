package com.eldaza.keyword

import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.ids3.BrickFactory
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.search.SearchFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import shopserver.ShopServer

/**
 * Keyword search, as the user searches: signed in, a tap on the main screen's search bar opens
 * the search screen; the typed words, submitted with the enter key, open (through browse loading)
 * the keyword results page with the products the stand-in found for them.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordSearchStartTest {

    @Test
    fun typedWordsOpenTheResultsPageWithTheProductsFound() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<TextView>(R.id.tv_tabbedmain_searchbar).performClick()
        Launcher.awaitSettled()

        val search = Launcher.awaitScreen<SearchFragment>(activity)
        val input = search.requireView().findViewById<EditText>(R.id.search_edit_text)
        input.setText("lamp")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The search screen hands the words on a quarter of a second after it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Launcher.awaitSettled()

        val results = Launcher.awaitScreen<KeywordFragment>(activity)
        assertTrue(ShopServer.state.search("lamp").isNotEmpty())
        assertEquals(ShopServer.state.search("lamp").size, results.dataManager.bricks.count {
            ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() is ProductCardVerticalComponent.Card
        })
    }
}
