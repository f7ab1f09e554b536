// Part of the shop server's stand-in (see ShopServer): what the app asks for as it starts — the feature toggles
// (answered from the state's toggle table for the names asked) and the placeholder images the shop's data names.
package shopserver

internal object StartEndpoints : Endpoints {

    /** FeatureToggleRequests.getFeatureToggles' persisted query (FeaturesQuery). */
    const val FEATURES_QUERY = "330a112fb5b130b8b379add0ae163d7e"

    override fun register(routes: Routes) {
        routes.graphql(FEATURES_QUERY) { request ->
            val state = ShopServer.state
            val names = request.variables.getAsJsonArray("names")?.map { it.asString } ?: emptyList()
            ShopResponse.graphql(mapOf("app_features" to names.map {
                mapOf("name" to it, "enabled" to (state.toggles[it] ?: false))
            }))
        }
        // The app's startup request (StartupRepositoryImpl): no upgrade is required; an admin may log on from the
        // shop's own network.
        routes.post("/v/example_app/startup") {
            ShopResponse.wf(mapOf("app_upgrade_required" to false, "can_admin_logon" to ShopServer.state.adminNetwork))
        }
        // /images/<colour>.png: a solid square of that RGB colour.
        routes.prefix("/images/") { request ->
            val color = request.path.removePrefix("/images/").removeSuffix(".png").toIntOrNull(16)
            if (color == null) ShopResponse.notFound() else ShopResponse.png(ShopServer.placeholderPng(color))
        }
    }

    /** The URL of a placeholder image in [color] ("#RRGGBB"), on the server that answers [request]. */
    fun imageUrl(request: ShopRequest, color: String): String =
        "http://${request.headers["host"]}/images/${color.removePrefix("#")}.png"
}
