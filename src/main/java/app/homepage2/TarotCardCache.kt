/*
 * Keeps tarot cards as a single JSON string under the tarot_cards key of a named preference store.
 * Saving turns each LinkCardModel into its parsing source and serializes that HomepageModule list
 * through GsonBridge. Loading reverses this and runs each module through TarotCardParser. A load
 * that throws is logged, overwrites the stored string with an empty list and returns no cards.
 */
package app.homepage2

import android.app.Application
import app.cards.model.LinkCardModel
import app.shop.cards.network.parser.TarotCardParser
import homepage.models.HomepageModule
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.common.noop.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Tarot cache is used to store all the types of tarot cards
 * Data is serialized and deserialized using [GsonBridge]
 */
class TarotCardCache(
    private val gsonBridge: GsonBridge,
    private val tarotCardParser: TarotCardParser,
    private val preferenceStore: TarotPreferenceStore
) {

    companion object {
        private const val TAG = "TarotDataCacheGraphQL"
        private const val PACKAGE_NAME = "com.eldaza.homepage"
        private const val ERROR_MESSAGE = "Error loading cached GQL tarot cards"
    }

    fun loadCachedTarotCards(): List<LinkCardModel> {
        return try {
            val cachedTarotCardsJson = gsonBridge.parseCards(preferenceStore.getStringOrDefault("tarot_cards", "") ?: "")
            // mapNotNull drops the modules the parser returns null for, so three stored modules
            // with one unparseable yield two cards.
            cachedTarotCardsJson.mapNotNull { tarotCardParser.parse(it) }
        } catch (e: Exception) {
            val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, ERROR_MESSAGE, e)
            LogFrameworkStarter.logError(TAG, ERROR_MESSAGE, wrappedError, null)
            // Resetting the store means a later load reads the empty list rather than failing on
            // the same data again.
            saveCachedTarotCards(emptyList())
            emptyList()
        }
    }

    fun saveCachedTarotCards(tarotCards: List<LinkCardModel>) {
        preferenceStore.putString(
            "tarot_cards",
            gsonBridge.serializeCards(tarotCards.map { it.resolveParsingSource() }),
            true
        )
    }

    fun clearCache() {
        preferenceStore.clear()
    }

    /**
     * [GsonBridge] provides conversion between serialized json
     * string and [HomepageModule] list and vice-versa
     */
    class GsonBridge(private val gson: Gson) {
        // Captures the generic list type for Gson
        private class CardListTypeToken : TypeToken<List<HomepageModule>>()

        fun parseCards(json: String): List<HomepageModule> {
            /**
             * If Gson returns null, the caller gets an empty list instead.
             */
            return gson.fromJson(json, CardListTypeToken().type) ?: emptyList()
        }

        fun serializeCards(cards: List<HomepageModule>): String {
            return gson.toJson(cards)
        }
    }

    class TarotPreferenceStore(
        private val sharedPreferencesName: String,
        application: Application
    ) : PreferenceStore(application) {
        /**
         * The file name comes from the constructor, so the same class can back differently named
         * stores.
         */
        override fun getPreferencesName(): String {
            return sharedPreferencesName
        }

        companion object {
            private const val TAROT_CARDS_KEY = "tarot_cards"
        }
    }
}
