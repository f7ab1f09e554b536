package app.homepage3

import android.app.Application
import android.content.Context
import app.deals.model.HpCardDataModel
import app.deals.model.SectionConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import selrevik.model.TabbedSelreVikDataModel
import app.selrevik.model.HomepageImageData

/**
 * The home cards' cache: one preferences file for the home tab and one per holiday theme, cards
 * kept as JSON, and an unreadable entry replaced by an empty list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TarotCardCacheTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun card(type: String) = HpCardDataModel("carousel", emptyList(),
        SectionConfig("", "", "Title", "", "", "", "HP_X", "", false, false, 1, 0, "", false, ""), "", 0, type)

    @Test
    fun cardsRoundTripPerThemeAndAnUnreadableEntryBecomesEmpty() {
        val home = TarotCardCache(Gson(), context, null)
        val holiday = TarotCardCache(Gson(), context, TabbedSelreVikDataModel("Halloween", 12, "HH_12", HomepageImageData()))
        assertTrue(home.items.isEmpty())

        home.setItems(listOf(card("hp_deals")))
        assertEquals(listOf("hp_deals"), home.items.map { it.cardType })
        assertTrue(holiday.items.isEmpty())
        assertTrue(context.getSharedPreferences("tarot_data_cache_12", Context.MODE_PRIVATE).all.isEmpty())

        home.prefs.edit().putString("tarot_cards", "{not json").commit()
        assertTrue(home.items.isEmpty())
        assertEquals("[]", home.prefs.getString("tarot_cards", null))

        holiday.setItems(listOf(card("hh_cards")))
        holiday.clearItems()
        assertTrue(holiday.items.isEmpty())
    }
}
