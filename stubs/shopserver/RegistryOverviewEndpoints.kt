// Part of the shop server's stand-in (see ShopServer): the registry hub's overview tab, computed from the signed-in
// customer's registry. Its cards (POST /v/registry/overview_cards, the page's first card index in the body) come in
// pages: the first is one welcome card, titled with the registry's name and its event date, whose subcards are the
// gifts summary, the checklist's activity (each category of the registry's products with the gifts asked for and
// given) and the finishing touches (the couple photo, going public and gift shipping, each checked as the registry has
// it); later pages, and a customer with no registry or no session, have no cards. The overview's registry
// (RegistryByIdQuery as the overview sends it) is the registry by its id; its gifts section (RegistryItemsOverviewQuery)
// counts the registry's products, with their images, and the gifts bought and ready to ship.
package shopserver

internal object RegistryOverviewEndpoints : Endpoints {

    const val OVERVIEW_REGISTRY_QUERY = "7e9d97d4a988aa63f9d1741d1ac43ec0"
    const val YOUR_GIFTS_QUERY = "3eeadad5354f1279598a8ec57a44a51f"

    override fun register(routes: Routes) {
        routes.post("/v/registry/overview_cards") { request ->
            val index = request.json.get("index")?.takeIf { !it.isJsonNull }?.asInt ?: 0
            val registry = AccountEndpoints.signedInCustomer(request)
                ?.let { customer -> ShopServer.state.registries.firstOrNull { it.creatorId == customer.customerId } }
            ShopResponse.wf(if (registry == null || index > 0) emptyMap() else mapOf("welcome" to welcomeCard(registry)))
        }
        routes.graphql(OVERVIEW_REGISTRY_QUERY) { request ->
            ShopResponse.graphql(mapOf("registryConnection" to mapOf("registries" to byId(request).map(RegistryEndpoints::details))))
        }
        routes.graphql(YOUR_GIFTS_QUERY) { request ->
            val registry = byId(request).firstOrNull()
            ShopResponse.graphql(mapOf(
                "registryConnection" to mapOf("registries" to listOfNotNull(registry?.let(::items))),
                "registryDomain" to mapOf("registryCyroTro" to registry?.let(::giftCounts))
            ))
        }
    }

    private fun byId(request: ShopRequest): List<Registry> {
        val id = request.variables.get("registryId")?.takeIf { !it.isJsonNull }?.asLong
        return ShopServer.state.registries.filter { it.id == id }
    }

    private fun card(type: String, data: Map<String, Any?>) = mapOf("cardType" to type, "cardData" to data)

    private fun welcomeCard(registry: Registry) = card("welcomeCard", mapOf(
        "title" to registry.name,
        "subtitle" to "Your big day: ${registry.eventDate}",
        "subcards" to mapOf(
            "gifts" to card("yourGiftsCard", emptyMap()),
            "checklist" to card("checklistActivityCard", mapOf("categoryList" to checklist(registry))),
            "touches" to card("finishingTouchesCard", mapOf("settingsList" to listOf(
                setting("addPhoto", "Add a couple photo", "PHOTO_OPTION", registry.photoId != 0),
                setting("share", "Share your registry", "IS_PUBLIC_OPTION", registry.isPublic),
                setting("gift", "Choose when gifts ship", "SHIPPING_OPTION", registry.controlledShipping)
            )))
        )
    ))

    private fun setting(iconId: String, title: String, type: String, checked: Boolean) =
        mapOf("iconId" to iconId, "title" to title, "type" to type, "isChecked" to checked)

    /** Each category of the registry's products, with the gifts asked for and given in it. */
    private fun checklist(registry: Registry): List<Map<String, Any?>> {
        val state = ShopServer.state
        return registry.items.groupBy { state.product(it.sku)?.categoryId }.mapNotNull { (categoryId, entries) ->
            val category = categoryId?.let(state::category) ?: return@mapNotNull null
            mapOf("name" to category.name, "imageId" to state.product(entries.first().sku)?.imageId?.toString(),
                "giftsRequired" to entries.sumOf { it.requested }, "giftsPurchased" to entries.sumOf { it.fulfilled })
        }
    }

    private fun items(registry: Registry) = mapOf("items" to mapOf("itemConnection" to mapOf(
        "totalCount" to registry.items.size,
        "edges" to registry.items.map { entry ->
            mapOf("node" to mapOf("registryProduct" to mapOf("product" to mapOf(
                "sku" to entry.sku, "leadImage" to mapOf("id" to ShopServer.state.product(entry.sku)?.imageId)))))
        }
    )))

    /** The gifts guests bought, and those of them ready to ship (not yet asked to ship, shipped or delivered). */
    private fun giftCounts(registry: Registry): Map<String, Any?> {
        val bought = registry.items.filter { it.fulfilled > 0 }
        val readyToShip = bought.count { entry ->
            val lines = registry.orders.filter { it.itemId == entry.itemId }
            lines.isEmpty() || !(lines.all { it.delivered.isNotEmpty() } || lines.all { it.shipped.isNotEmpty() } || lines.all { it.shipRequested })
        }
        return mapOf("itemsConnection" to mapOf("totalAllItemsCount" to bought.size, "totalActionItemsCount" to readyToShip))
    }
}
