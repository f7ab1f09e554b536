package com.eldaza.keyword

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import android.view.View
import androidx.core.view.children
import com.eldaza.pdp.newarch.impl.PDPFragment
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

    /** Signed in, the main screen's search bar, the words typed and submitted: the keyword results page. */
    private fun searchFor(words: String): Pair<MainActivity, KeywordFragment> {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<TextView>(R.id.tv_tabbedmain_searchbar).performClick()
        Launcher.awaitSettled()

        val search = Launcher.awaitScreen<SearchFragment>(activity)
        val input = search.requireView().findViewById<EditText>(R.id.search_edit_text)
        input.setText(words)
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The search screen hands the words on a quarter of a second after it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Launcher.awaitSettled()
        return activity to Launcher.awaitScreen<KeywordFragment>(activity)
    }

    @Test
    fun typedWordsOpenTheResultsPageWithTheProductsFound() {
        val (_, results) = searchFor("lamp")
        assertTrue(ShopServer.state.search("lamp").isNotEmpty())
        assertEquals(ShopServer.state.search("lamp").size, results.dataManager.bricks.count {
            ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() is ProductCardVerticalComponent.Card
        })
    }

    /**
     * A maker's link (manufacturer-browse, its id last), on a cold start, opens the results page on the maker's products,
     * which the stand-in finds by the id the page sends as class_id.
     */
    @Test
    fun theMakersLinkListsTheMakersProducts() {
        val context = RuntimeEnvironment.getApplication()
        val maker = ShopServer.state.brands.first()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://manufacturer-browse/${maker.id}")).setClassName(context, MainActivity::class.java.name)
        val results = Launcher.awaitScreen<KeywordFragment>(Launcher.launch(link).get() as MainActivity)
        Launcher.awaitSettled()

        val names = ShopServer.state.products.filter { it.brand == maker.name }.map { it.name }
        assertTrue(names.isNotEmpty())
        val shown = Launcher.awaitShown(results.requireView(), names)
        assertTrue("$names not all in $shown", shown.containsAll(names))
        assertEquals(names.size, results.dataManager.bricks.count {
            ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() is ProductCardVerticalComponent.Card
        })
    }

    /**
     * A tapped result opens its product's page: the interstitial loads the product, and the product page that follows
     * (the new one, with the `enable_new_pdp` toggle on) shows the tapped card's product, its name and sku, from the
     * stand-in.
     */
    @Test
    fun tappedResultOpensItsProductPage() {
        val (activity, results) = searchFor("lamp")
        fun views(view: View): List<View> = listOf(view) + (view as? ViewGroup)?.children?.toList().orEmpty().flatMap { views(it) }
        val card = views(results.requireView()).first { it is ProductCardVerticalComponent && it.isShown }
        val cardTexts = views(card).mapNotNull { (it as? TextView)?.text?.toString() }
        val product = ShopServer.state.search("lamp").first { it.name in cardTexts }

        card.performClick()
        Launcher.awaitSettled()
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val expected = listOf(product.name, product.sku)
        val shown = Launcher.awaitShown(page.requireView(), expected)
        assertTrue("$expected not all in $shown", shown.containsAll(expected))
    }
}
