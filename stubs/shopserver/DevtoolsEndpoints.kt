// Part of the shop server's stand-in (see ShopServer): the debug menu's calls — the store's toggle table as the
// feature toggles screen lists it and sets one toggle of it, and the time machine's preview date (read, set, cleared).
package shopserver

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal object DevtoolsEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/feature_toggles/list") {
            ShopResponse.wf(mapOf("feature_toggles" to ShopServer.state.toggles.toSortedMap()))
        }
        // FeatureStateLogEntry: the toggle's name and its new state, "on" or "off".
        routes.post("/v/feature_toggles/set") { request ->
            val feature = request.param("feature")
            if (feature.isNullOrEmpty()) {
                ShopResponse.error(400, "no feature named")
            } else {
                ShopServer.state.toggles[feature] = request.param("state") == "on"
                ShopResponse.empty()
            }
        }
        routes.post("/v/universal_preview/get_date") {
            val date = ShopServer.state.previewDate
            ShopResponse.wf(mapOf("is_preview_active" to (date != null), "preview_date" to date))
        }
        // UniversalPreviewSetDate: the date as yyyy-MM-dd'T'HH:mm:ssZ; one that does not parse is not set.
        routes.post("/v/universal_preview/set_date") { request ->
            val date = request.param("preview_date") ?: request.param("previewDate")
            val valid = date != null && try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { isLenient = false }.parse(date)
                true
            } catch (e: ParseException) {
                false
            }
            if (valid) ShopServer.state.previewDate = date
            ShopResponse.wf(mapOf("preview_date_set" to valid))
        }
        routes.post("/v/universal_preview/clear_date") {
            ShopServer.state.previewDate = null
            ShopResponse.wf(mapOf("session_cleared" to true))
        }
    }
}
