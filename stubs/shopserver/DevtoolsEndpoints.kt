// Part of the shop server's stand-in (see ShopServer): the debug menu's calls — the store's toggle table as the
// feature toggles screen lists it and sets one toggle of it.
package shopserver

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
    }
}
