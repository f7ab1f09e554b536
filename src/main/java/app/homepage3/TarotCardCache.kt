/*
 * Stores a list of card models as one Gson JSON string in SharedPreferences, as a HomeItemsHolder.
 * Reads turn that string back into a list through TarotCardListTypeToken. Writes replace the
 * string, and clearing removes the keys.
 */
package app.homepage3

import android.content.Context
import app.deals.model.HpCardDataModel
import com.google.gson.Gson
import selrevik.model.TabbedSelreVikDataModel

internal class TarotCardCache(
        private val gson: Gson,
        context: Context,
        tabbedSelreVikDataModel: TabbedSelreVikDataModel?
) : HomeItemsHolder {

    /**
     * Opened on first use. With a tab model, the file name gets an underscore and the model's
     * themeId appended, so each theme has its own cache; without one, the base name is used.
     */
    val prefs by lazy {
        context.getSharedPreferences(
            tabbedSelreVikDataModel?.let { SHARED_PREFS_KEY + "_" + it.themeId } ?: SHARED_PREFS_KEY,
            Context.MODE_PRIVATE
        )
    }

    override val items: List<HpCardDataModel>
        get() {
            return try {
                val json = prefs.getString(TAROT_CARDS_KEY, "")
                // A missing key gives the empty default, which Gson reads as null, so the elvis
                // operator returns an empty list.
                gson.fromJson<List<HpCardDataModel>>(json, TarotCardListTypeToken().type) ?: emptyList()
            } catch (e: Exception) {
                // If parsing fails, the stored JSON is replaced with an empty list so the bad data
                // is not read again, and that list is returned.
                val empty = emptyList<HpCardDataModel>()
                setItems(empty)
                empty
            }
        }

    override fun clearItems() {
        with(prefs.edit()) {
            remove(SHARED_PREFS_KEY)
            remove(TAROT_CARDS_KEY)
            remove(SHOP_THE_LOOK_TAGS)
            apply()
        }
    }

    override fun setItems(tarotCards: List<HpCardDataModel>) {
        prefs.edit().putString(TAROT_CARDS_KEY, gson.toJson(tarotCards)).apply()
    }

    private companion object {
        const val SHARED_PREFS_KEY = "tarot_data_cache"
        const val TAROT_CARDS_KEY = "tarot_cards"
        const val SHOP_THE_LOOK_TAGS = "shop_the_look_tags"
    }
}
