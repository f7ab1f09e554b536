/*
 * Caches the sales hub card list in private shared preferences as Gson JSON, along with the save
 * time and the store domain current at saving. isCacheFresh compares both against the clock and
 * the current store before loadCards' result should be trusted.
 */
package app.obveza

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.eldaza.models.responses.graphql.ObveZaCard
import app.locale.LocaleManager
import java.util.concurrent.TimeUnit

/**
 * Saves and loads cards from shared preferences.
 */
class ObveZaCardCache(
        private val gson: Gson,
        private val localeManager: LocaleManager,
        context: Context) : ObveZaCardStore {

    private companion object {
        const val PREFS_NAME = "sales_hub_prefs"
        const val CARDS_KEY = "sales_hub_cards"
        const val SAVE_TIME = "sales_hub_last_save"
        const val STORE = "sales_hub_store"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Fresh means saved under ten minutes ago and under the current store domain. For example,
     * with a save at 1,000,000 and now 1,500,000, the check 900,000 < 1,000,000 passes. A missing
     * save time reads as 0, so the check fails.
     */
    fun isCacheFresh(): Boolean {
        val maxCacheAgeMillis = TimeUnit.MINUTES.toMillis(10)
        val isNewerThanExpire = System.currentTimeMillis() - maxCacheAgeMillis < prefs.getLong(SAVE_TIME, 0)
        val store = localeManager.currentStore.domain
        val isStoreCorrect = prefs.getString(STORE, "") == store
        return isNewerThanExpire && isStoreCorrect
    }


    /**
     * Malformed or unexpected JSON gives an empty list instead of throwing.
     */
    fun loadCards(): List<ObveZaCard> {
        return try {
            val type = ObveZaCardListType().type
            gson.fromJson(prefs.getString(CARDS_KEY, ""), type)
        } catch (e: JsonParseException) {
            listOf()
        } catch (e: IllegalStateException) {
            listOf()
        }
    }

    fun saveCards(cards: List<ObveZaCard>) {
        // All three values go in one editor, and apply writes them asynchronously.
        prefs.edit()
                .putString(CARDS_KEY, gson.toJson(cards))
                .putLong(SAVE_TIME, System.currentTimeMillis())
                .putString(STORE, localeManager.currentStore.domain)
                .apply()
    }

    /**
     * Subclassing TypeToken captures List<ObveZaCard>, which Gson needs to parse elements as
     * ObveZaCard.
     */
    private class ObveZaCardListType : TypeToken<List<ObveZaCard>>()
}
