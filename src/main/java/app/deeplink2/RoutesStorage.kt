/*
 * Persists the RoutesAndPaths state as a JSON string under one preferences key. It serialises with
 * Gson on every write and parses again on every read, with no in-memory copy.
 */
package app.deeplink2

import app.deeplink.resolution.RoutesAndPaths
import app.permission.primer.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class RoutesStorage(private val gson: Gson, private val globalPreferenceStore: AppPreferences) : DeepLinkStateHolder {

    companion object {
        private const val ROUTES_AND_PATHS_KEY = "routes_and_paths"
    }

    override var state: RoutesAndPaths?
    get() {
        var routesAndPaths: RoutesAndPaths? = null
        try {
            // A missing key yields an empty string, which Gson parses to null, so an empty store
            // reads as null.
            routesAndPaths = gson.fromJson(globalPreferenceStore.getStringOrDefault(ROUTES_AND_PATHS_KEY, ""), RoutesTypeToken().type)
        } catch (e: JsonSyntaxException) {
            // Unreadable stored data is reset
            state = null
        }

        // After a parse failure this returns null. The reset above went through the setter and
        // stored the JSON text null, which later reads also parse to null.
        return routesAndPaths
    }

    set(routesAndPaths) {
        globalPreferenceStore.putString(ROUTES_AND_PATHS_KEY, gson.toJson(routesAndPaths))
    }

    private class RoutesTypeToken : TypeToken<RoutesAndPaths>()
}
