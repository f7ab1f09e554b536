/*
 * Persists the user's lists and registry id in one private SharedPreferences file, whose name is
 * the same string as the lists key. Lists are stored as a Gson JSON string and read back through a
 * type token, so they come back as BrareFenDataModel items. Malformed JSON is logged and yields
 * null.
 */
package app.lists.brarefen2

import android.content.Context
import android.content.SharedPreferences
import app.ar.util.HelperUtils
import app.lists.rename.logError
import app.startup.ActivityLifecycleListener
import com.google.gson.Gson
import com.google.gson.JsonParseException
import d.a.v2.listmodels.BrareFenDataModel
import logging.frontend.LogFrameworkStarter

open class BrareFenListCache(context: Context) : ActivityLifecycleListener {
    private val gson: Gson = Gson()
    private val prefs: SharedPreferences = context.getSharedPreferences(SHARED_PREF_FAVORITE_LISTS_KEY, Context.MODE_PRIVATE)

    open val userRegistryId: Int
        get() = prefs.getInt(SHARED_PREF_USER_REGISTRY_KEY, -1)

    open fun loadCachedLists(): List<BrareFenDataModel>? {
        return try {
            // The type token keeps the element type at runtime, so Gson builds BrareFenDataModel
            // items rather than generic maps.
            gson.fromJson(prefs.getString(SHARED_PREF_FAVORITE_LISTS_KEY, null), BrareFenListsTypeToken().type)
        } catch (e: JsonParseException) {
            LogFrameworkStarter.logError(TAG, "loadCachedLists failed", e)
            null
        }
    }

    open fun saveUserRegistryId(registryId: Int) {
        prefs.edit().putInt(SHARED_PREF_USER_REGISTRY_KEY, registryId).apply()
    }

    open fun clearUserRegistry() {
        HelperUtils.removePreference(prefs, SHARED_PREF_USER_REGISTRY_KEY)
    }

    open fun clearFavoriteLists() {
        HelperUtils.removePreference(prefs, SHARED_PREF_FAVORITE_LISTS_KEY)
    }

    open fun saveCachedLists(listOfIdeaBoards: List<BrareFenDataModel>?) {
        // apply writes in the background; a null list is stored as JSON null and loads back as
        // null.
        prefs.edit().putString(SHARED_PREF_FAVORITE_LISTS_KEY, gson.toJson(listOfIdeaBoards)).apply()
    }

    companion object {
        private val TAG = BrareFenListCache::class.java.simpleName
        const val SHARED_PREF_FAVORITE_LISTS_KEY = "favorites_lists"
        const val SHARED_PREF_USER_REGISTRY_KEY = "user_registry"
    }
}
