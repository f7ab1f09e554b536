// Part of the shop server's stand-in (see ShopServer): what the app asks for as it starts — the feature toggles
// (answered from the state's toggle table for the names asked), the image server it is to use, and the placeholder
// images the shop's data names.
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
        // shop's own network; images come from this server (ImageConfigurator keeps its cdn_url).
        routes.post("/v/example_app/startup") { request ->
            ShopResponse.wf(mapOf("app_upgrade_required" to false, "can_admin_logon" to ShopServer.state.adminNetwork,
                "cdn_url" to "http://${request.headers["host"]}/"))
        }
        // /images/<colour>.png: a solid square of that RGB colour.
        routes.prefix("/images/") { request ->
            val color = request.path.removePrefix("/images/").removeSuffix(".png").toIntOrNull(16)
            if (color == null) ShopResponse.notFound() else ShopResponse.png(ShopServer.placeholderPng(color))
        }
        // An image by id as ImageUrlBuilder2 builds it: /im/<hash>/<commands>/<first four>/<ireId>/<name>.<ext>. A
        // product's image (its ireId is the number in its sku) or one of its options' is a square in the product's
        // colour, a sales event's in the event's; an id the state does not hold answers 404.
        routes.prefix("/im/") { request ->
            val ireId = request.path.split("/").dropLast(1).lastOrNull()?.toLongOrNull()
            val state = ShopServer.state
            val color = state.products.firstOrNull { product ->
                product.imageId == ireId || product.options.any { group -> group.values.any { it.id == ireId } }
            }?.color ?: state.sales.firstOrNull { it.id == ireId }?.color
            if (color == null) ShopResponse.notFound()
            else ShopResponse.png(ShopServer.placeholderPng(color.removePrefix("#").toInt(16)))
        }
    }

    /** The URL of a placeholder image in [color] ("#RRGGBB"), on the server that answers [request]. */
    fun imageUrl(request: ShopRequest, color: String): String =
        "http://${request.headers["host"]}/images/${color.removePrefix("#")}.png"
}
