package app.obveza

import android.app.Application
import android.content.Context
import app.locale.LocaleManagerImpl
import app.permission.primer.AppPreferences
import com.eldaza.models.responses.graphql.ObveZaCard
import com.google.gson.Gson
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sales hub's card cache in the shared preferences: fresh for 10 minutes for the store it was saved for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObveZaCardCacheTest {

    private val app = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val cache = ObveZaCardCache(gson,
        LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()), app)
    private val prefs = app.getSharedPreferences("sales_hub_prefs", Context.MODE_PRIVATE)

    @Test
    fun savedCardsAreFreshOnlyForTenMinutesAndTheStoreTheyWereSavedFor() {
        assertFalse("nothing saved", cache.isCacheFresh())

        cache.saveCards(listOf(gson.fromJson("""{"title": "Deals", "trackingKey": "k"}""", ObveZaCard::class.java)))
        assertTrue(cache.isCacheFresh())
        assertEquals(listOf("Deals"), cache.loadCards().map { it.title })

        prefs.edit().putLong("sales_hub_last_save", System.currentTimeMillis() - 11 * 60 * 1000).commit()
        assertFalse("older than 10 minutes", cache.isCacheFresh())

        prefs.edit().putLong("sales_hub_last_save", System.currentTimeMillis()).putString("sales_hub_store", "another.example").commit()
        assertFalse("saved for another store", cache.isCacheFresh())
    }

    @Test
    fun unreadableCardsGiveAnEmptyList() {
        prefs.edit().putString("sales_hub_cards", "{not a list").commit()
        assertEquals(emptyList<ObveZaCard>(), cache.loadCards())
    }
}
