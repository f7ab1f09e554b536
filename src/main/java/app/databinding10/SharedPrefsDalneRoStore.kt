/*
 * Caches one text promo and one image promo as Gson JSON strings in a private SharedPreferences
 * file, under separate keys. The store methods serialize and write asynchronously with apply. The
 * getters read back and deserialize, and they treat an entry that is missing, unparseable or
 * lacking its key field as absent. A bad entry is overwritten with an empty string so later reads
 * stop failing on it, and clearPromo removes the entries outright.
 */
package app.databinding10

import android.content.Context
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class SharedPrefsDalneRoStore(private val gson: Gson, context: Context) : DalneRoStore {

    companion object {
        private const val SHARED_PREFS_KEY = "shipping_promo_data_cache"
        private const val SHIPPING_PROMO_KEY = "shipping_promo"
        private const val SHIPPING_PROMO_EVENT_KEY = "shipping_promo_event"
    }

    /**
     * Opened on first use, so constructing the store does not open the preferences file.
     */
    val prefs by lazy { context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE) }

    // An unreadable or invalid cached promo is cleared and reported as null
    override val promo: DalneRoDataModel?
        get() {
            var promo: DalneRoDataModel? = null
            try {
                // A missing entry reads as "", which Gson turns into null, so the next check
                // returns null without rewriting anything.
                val promoJson = prefs.getString(SHIPPING_PROMO_KEY, "")
                promo = gson.fromJson<DalneRoDataModel>(promoJson, PromoDataTypeToken().type)
                // Example: a stored {"title":""} parses, isTitleEmpty is true, the throw lands in
                // the catch below and the entry is blanked.
                if((promo?.isTitleEmpty() ?: return null)) throw JsonParseException("DalneRoDataModel did not deserialize properly")
            } catch (e: Exception) {
                promo = null
                prefs.edit()
                    .putString(SHIPPING_PROMO_KEY, "")
                    .apply()
            }
            return promo
        }

    override fun storePromo(dalneRoDataModel: DalneRoDataModel) {
        val promoJson = gson.toJson(dalneRoDataModel)
        prefs.edit()
            .putString(SHIPPING_PROMO_KEY, promoJson)
            .apply()
    }

    // An unreadable or invalid cached promo event is cleared and reported as null
    override val promoEvent: DalneRoImageDataModel?
        get() {
            var promo: DalneRoImageDataModel? = null
            try {
                val promoJson = prefs.getString(SHIPPING_PROMO_EVENT_KEY, "")
                promo = gson.fromJson<DalneRoImageDataModel>(promoJson, PromoEventTypeToken().type)
                // Same flow as promo, keyed on the image id instead of the title.
                if(promo?.isIreIdEmpty() ?: return null) throw JsonParseException("ShippingImagePromoDataModel did not deserialize properly")
            } catch (e: Exception) {
                promo = null
                prefs.edit()
                    .putString(SHIPPING_PROMO_EVENT_KEY, "")
                    .apply()
            }
            return promo
        }

    override fun storePromoEvent(dalneRoImageDataModel: DalneRoImageDataModel) {
        val promoJson = gson.toJson(dalneRoImageDataModel)
        prefs.edit()
            .putString(SHIPPING_PROMO_EVENT_KEY, promoJson)
            .apply()
    }

    override fun clearPromo() {
        // All removals go into one editor and are applied together.
        prefs.edit().apply {
            remove(SHARED_PREFS_KEY)
            remove(SHIPPING_PROMO_KEY)
            remove(SHIPPING_PROMO_EVENT_KEY)
            apply()
        }
    }

    class PromoEventTypeToken : TypeToken<DalneRoImageDataModel>()
    class PromoDataTypeToken : TypeToken<DalneRoDataModel>()
}
