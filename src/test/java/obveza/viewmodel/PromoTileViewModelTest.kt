package obveza.viewmodel

import android.app.Application
import android.graphics.Color
import android.view.View
import com.eldaza.models.responses.graphql.ObveZaCard
import com.google.gson.Gson
import d.a.x.obveza.promo.ObveZaMajorPromoDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The sales hub's major promo tile, built from an ObveZa card as the service sends it: shown only
 * with an image, its colour parsed when valid, and a tap reporting the promo's alias and tracking
 * key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoTileViewModelTest {

    private fun tile(cardJson: String, interactions: PromoTileViewModel.PromoTileInteractions? = null) =
        PromoTileViewModel(ObveZaMajorPromoDataModel(Gson().fromJson(cardJson, ObveZaCard::class.java)), interactions,
            RuntimeEnvironment.getApplication().resources)

    @Test
    fun tileShowsWithAnyImageAndParsesItsColour() {
        val shown = tile("""{"headerImage":{"id":11},"backgroundColor":"#FF0000"}""")
        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals("11", shown.ireId)
        // A missing image reads as the text "null".
        assertEquals("null", shown.backgroundIreId)
        assertEquals(Color.RED, shown.backgroundColor)

        val bare = tile("""{"backgroundColor":"not-a-colour"}""")
        assertEquals(View.GONE, bare.visibility)
        assertNull(bare.backgroundColor)
        assertNull(tile("""{"backgroundImage":{"id":3}}""").backgroundColor)
        assertEquals(View.VISIBLE, tile("""{"headerLargeImage":{"id":4}}""").visibility)
    }

    @Test
    fun tapReportsTheAliasAndTrackingKeyOrEmptyTexts() {
        val taps = mutableListOf<Pair<String?, String?>>()
        val interactions = object : PromoTileViewModel.PromoTileInteractions {
            override fun onPromoTileTapped(alias: String?, trackingKey: String?) {
                taps += alias to trackingKey
            }
        }
        val view = View(RuntimeEnvironment.getApplication())
        tile("""{"velviLor":{"alias":"summer-sale"},"trackingKey":"HUB_1"}""", interactions).onClickListener.onClick(view)
        tile("""{}""", interactions).onClickListener.onClick(view)
        // Without interactions a tap does nothing.
        tile("""{"trackingKey":"HUB_2"}""").onClickListener.onClick(view)

        assertEquals(listOf<Pair<String?, String?>>("summer-sale" to "HUB_1", "" to ""), taps)
    }
}
