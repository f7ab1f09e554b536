// Part of the shop server's stand-in (see ShopServer): the registry search's persisted queries, computed from the
// state's registries. The search (RegistrySearchQuery) finds the registries one of whose registrants has the typed
// first and last names (either may be left empty), on the given event month and year when both are given, sorted by
// event date (sort 0 soonest first, 1 latest first) and paged fifty at a time from page 1, with their total count;
// the guest link (RegistryUrlSlugQuery) gives a registry's url slug by its id. A customer's own registry is found by its
// creator (RegistryByCreatorQuery, the account tab's registry row; one empty entry for a customer who made none; the hub's
// own form of it also gives the registry's list id and item count); the manage page reads a registry by its id
// (RegistryByIdQuery: its name, date, couple and recipients) and its products (RegistryItemsQuery: each entry's quantities
// asked for and given, with the product's name, sku and prices from the state's products). The settings screens read a
// registry's settings by its id (RegistryDetailsQuery: its couple, date, whether guests see and find it, gift cards and
// shipping when asked) and change them (RegistrySettingsMutation: the input's details and recipients' names, kept in the
// state so later reads see them; an unknown registry answers a GraphQL error). Creating a registry
// (CreateRegistryMutation) gives the signed-in customer's registry, a new one made for them when they have none; its
// setup (POST /v/registry/update_to_go_public) sets the registrants' names, the event date (unless none is set) and the
// registry's name, and refuses an unknown registry with a request error. The profile edit's save (POST
// /v/registry/update_profile) sets a registry's name and note to guests and answers the saved registry. A product's quick
// view reads the product's image (RegistryQuickViewImagesQuery), its price with the chosen options' price deltas at the
// asked quantity (ProductPrices) and its reviews' count and average (CustomerReviewsInfo); its save (POST
// /v/favorites/list/update_item) sets the registry entry's most-wanted flag and quantities, and its delete (POST
// /v/favorites/list/delete_item_for_app) removes the entry; an unknown registry or item answers 404. The registry checklist
// (RegistryChecklistQuery) gives the creator's registry's checklist, the state's departments and their categories, with
// each product on the registry under its category; its browse's quick-add check (QuickAddValidationQuery) tells whether a
// product is a kit or has options, and a product added from it (POST /v/favorites/list/add_item_for_app) joins the
// registry whose list id is sent. The checklist's edit screen shows or hides categories: over REST (POST
// /v/registry/checklist/save_custom_category_overrides, each changed category's id with 1 shown or 0 hidden, for the
// signed-in customer's registry) or GraphQL (UpdateCategoriesMutation, the registry's id and each category's id with its
// visibility); the checklist then gives a hidden category as not visible.
// The gift tracker's all items (CyroTroDetailsQuery) are a registry's gifts: each entry
// of which guests have bought some, ready to ship at the quantity bought, with the product's name, sku and image; an entry
// not bought yet is no gift and is left out. Each gift carries its order lines (the registry's orders of it: the guest,
// the gift message, the order and when it was placed), which its order detail shows. A gift whose lines the registrant
// asked to ship awaits shipment; once they have shipped it is shipped to the registrant, and once delivered, delivered
// on the lines' delivery date (the state's shipped and delivered dates of a line). The answer also gives the signed-in
// customer's gift card balance (none without a session).
// The registry browse landing reads the registries of their creator (AllRegistriesQuery: each one's id and list id) and
// its lanes (RegistryProductLanesQuery): the running sales events, the registry promotions with their events, the brands,
// and the departments as the categories under one root. The manage page reads the same lanes (its own
// RegistryProductLanesQuery) and, for its banner, a registry's visibility and event date with its gift tracker's counts
// (CyroTroCountQuery: all its gifts, and those ready to ship).
package shopserver

import com.google.gson.JsonObject

internal object RegistryEndpoints : Endpoints {

    const val SEARCH_QUERY = "f7e6683effe6d8cbe3568cebf4cbdfe2"
    const val URL_SLUG_QUERY = "0d7a64576f58004a66cfd3303228944d"
    const val BY_CREATOR_QUERY = "dcd946dc93b39cdae88c4b4bd4d8ff61"
    /** The registry hub's registry by its creator (the hub's RegistryByCreatorQuery): with its list's id and item count. */
    const val HUB_CREATOR_QUERY = "718b43dec69a8169d952972511d8253c"
    const val BY_ID_QUERY = "a55d6ddf8383d57d58d515c140f66d1d"
    const val ITEMS_QUERY = "c1893a0aa2c857e394d45f6a40486fc4"
    const val SETTINGS_QUERY = "9c856950eb839c38254cc0f7a7c0b9f8"
    const val SETTINGS_MUTATION = "2c1137c20bf750dc95b3ef79e2c4811c"
    const val DEACTIVATE_MUTATION = "6f1dfd52aa88bee7a5c039e16aeb67ab"
    const val CREATE_MUTATION = "51d8b0204aa4cf00a355dc27a70e7e6d"
    const val QUICK_VIEW_IMAGES_QUERY = "12a8b8bf03bba22a8a1cbb624a42ed9c"
    const val QUICK_VIEW_PRICES_QUERY = "541bdf6c700a9e5be46be727dd3f4d2c"
    const val QUICK_VIEW_REVIEWS_QUERY = "aca9716488a212f6672870acdc8588eb"
    const val CHECKLIST_QUERY = "7db5be8751999df0e033cdca51522653"
    /** The checklist browse's quick-add check (QuickAddValidationQuery): whether a product is a kit or has options. */
    const val QUICK_ADD_QUERY = "f2051e079dd2474b7f5c270271089921"
    const val UPDATE_CATEGORIES_MUTATION = "5095a56697ddcee33909a11e86f63c11"
    /** The gift tracker's items of a registry (CyroTroDetailsQuery). */
    const val GIFT_TRACKER_QUERY = "0f9468458578dbfaf34172f36a59d8f7"
    /** The registry browse landing's registries of their creator (AllRegistriesQuery): each one's id and list id. */
    const val ALL_REGISTRIES_QUERY = "ec3246f3165d4457cc9678ea8aa0a141"
    /** The registry browse landing's lanes (RegistryProductLanesQuery). */
    const val BROWSE_LANES_QUERY = "29c1523c95825d778e38cd3b6d1d301f"
    /** The manage page's banner query (CyroTroCountQuery) and its lanes (its RegistryProductLanesQuery). */
    const val MANAGE_COUNT_QUERY = "31fd15291e9d215f989f3a0daf5f1c71"
    const val MANAGE_LANES_QUERY = "ecf284f7b58c97608ae67df65e6a8f66"
    /** CyroTroStatus.READY_TO_SHIP, AWAITING_SHIPMENT, SHIPPED_TO_YOU and DELIVERED_TO_YOU. */
    private const val READY_TO_SHIP = 5
    private const val AWAITING_SHIPMENT = 7
    private const val SHIPPED_TO_YOU = 8
    private const val DELIVERED_TO_YOU = 9
    /** CyroTroNoticeType.DELIVERY_DATE: the gift's notice is the date it was delivered. */
    private const val DELIVERY_DATE_NOTICE = 1009
    private const val PAGE_SIZE = 50

    override fun register(routes: Routes) {
        routes.graphql(SEARCH_QUERY) { request ->
            val found = search(ShopServer.state.registries, request.variables)
            val sort = int(request.variables, "sort")
            val page = int(request.variables, "pageIndex").coerceAtLeast(1)
            val sorted = if (sort == 1) found.sortedByDescending { it.eventDate } else found.sortedBy { it.eventDate }
            ShopResponse.graphql(mapOf("registryConnection" to mapOf(
                "registries" to sorted.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map {
                    mapOf("id" to it.id, "eventDate" to it.eventDate, "name" to it.name, "couplePhoto" to mapOf("id" to it.photoId))
                },
                "totalCount" to found.size,
                "sort" to sort)))
        }
        routes.graphql(BY_CREATOR_QUERY) { request ->
            // A customer who made none gets one empty entry (id 0), which the app reads as having no registry.
            val creator = request.variables.get("creatorId")?.takeIf { !it.isJsonNull }?.asLong
            if (ShopServer.state.registries.any { it.creatorId == creator }) registered(request.variables, "creatorId", { it.creatorId }, ::details)
            else ShopResponse.graphql(mapOf("registryConnection" to mapOf("registries" to listOf(mapOf("id" to 0)))))
        }
        routes.graphql(HUB_CREATOR_QUERY) { request ->
            registered(request.variables, "creatorId", { it.creatorId }) { registry ->
                details(registry) + mapOf("items" to mapOf("listId" to registry.id, "itemConnection" to mapOf("totalCount" to registry.items.size)))
            }
        }
        routes.graphql(BY_ID_QUERY) { request -> registered(request.variables, "registryId", { it.id }, ::details) }
        routes.graphql(ITEMS_QUERY) { request -> registered(request.variables, "registryId", { it.id }, ::products) }
        routes.graphql(SETTINGS_QUERY) { request ->
            ShopResponse.graphql(mapOf("registry" to mapOf("registries" to byId(request.variables).map(::settings)),
                "me" to mapOf("customer" to mapOf("preferredDestination" to mapOf("country" to mapOf("states" to
                    ShopServer.state.states.map { mapOf("id" to it.id, "shortName" to it.shortName, "longName" to it.longName) }))))))
        }
        routes.graphql(SETTINGS_MUTATION) { request ->
            val registry = byId(request.variables).firstOrNull()
                ?: return@graphql ShopResponse.graphqlErrors("no registry of that id")
            update(registry, request.variables.get("input")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject())
            ShopResponse.graphql(mapOf("customer" to mapOf("registry" to mapOf("update" to settings(registry) + mapOf(
                "name" to registry.name, "giftCardEnabled" to registry.showGiftCard, "errors" to emptyList<Any>())))))
        }
        // Its creator deactivates a registry: no later call finds it. The stand-in keeps no gift funds, so none convert
        // and nothing is left unconverted.
        routes.graphql(DEACTIVATE_MUTATION) { request ->
            val customer = AccountEndpoints.signedInCustomer(request) ?: return@graphql ShopResponse.graphqlErrors("Please sign in.")
            val registry = byId(request.variables).firstOrNull { it.creatorId == customer.customerId }
                ?: return@graphql ShopResponse.graphqlErrors("no registry of that id made by this customer")
            ShopServer.state.registries = ShopServer.state.registries - registry
            ShopResponse.graphql(mapOf("registryMutation" to mapOf("deactivate" to mapOf(
                "success" to true, "fundsConvertedToCredit" to false, "convertedAllItems" to true))))
        }
        routes.graphql(CREATE_MUTATION) { request ->
            val customer = AccountEndpoints.signedInCustomer(request) ?: return@graphql ShopResponse.graphqlErrors("Please sign in.")
            val state = ShopServer.state
            val registry = state.registries.firstOrNull { it.creatorId == customer.customerId } ?: Registry().apply {
                id = (state.registries.maxOfOrNull { it.id } ?: 9100) + 1
                creatorId = customer.customerId
                registrants = listOf(listOf(customer.firstName, customer.lastName))
                name = "${customer.firstName}'s Registry"
                urlSlug = "${customer.firstName.lowercase()}-$id"
                state.registries = state.registries + this
            }
            ShopResponse.graphql(mapOf("registryMutation" to mapOf("registry" to details(registry) + mapOf("registryId" to registry.id,
                "recipients" to recipients(registry).map { it + ("recipientId" to it["id"]) }))))
        }
        routes.post("/v/registry/update_to_go_public") { request ->
            val body = request.json
            val registry = ShopServer.state.registries.firstOrNull { it.id == body.get("registry_id")?.asLong }
                ?: return@post ShopResponse.json(mapOf("request_errors" to listOf(mapOf("code" to 400,
                    "message" to "That registry could not be found."))), 400)
            val names = body.getAsJsonArray("recipients")?.map { entry ->
                listOf("first_name", "last_name").map { entry.asJsonObject.get(it)?.takeIf { v -> !v.isJsonNull }?.asString.orEmpty().trim() }
            }?.filter { it.any(String::isNotEmpty) }.orEmpty()
            if (names.isNotEmpty()) registry.registrants = names
            registry.name = registry.registrants.joinToString(" & ") { it.first() } + "'s Wedding"
            val date = body.get("event_date")?.takeIf { !it.isJsonNull }?.asString.orEmpty().split("/")
            if (body.get("no_event_date_set")?.asBoolean != true && date.size == 3) {
                registry.eventDate = "%04d-%02d-%02d".format(date[2].toInt(), date[0].toInt(), date[1].toInt())
            }
            ShopResponse.wf(mapOf("success" to true, "registry_id" to registry.id))
        }
        routes.post("/v/registry/update_profile") { request ->
            val body = request.json
            val registry = ShopServer.state.registries.firstOrNull { it.id == body.get("registry_id")?.asLong }
                ?: return@post ShopResponse.json(mapOf("request_errors" to listOf(mapOf("code" to 400,
                    "message" to "That registry could not be found."))), 400)
            body.get("name")?.takeIf { !it.isJsonNull }?.asString?.let { registry.name = it }
            body.get("guest_note")?.takeIf { !it.isJsonNull }?.asString?.let { registry.guestMessage = it }
            ShopResponse.wf(mapOf("registry" to mapOf("registry_id" to registry.id, "name" to registry.name,
                "note_for_guests" to registry.guestMessage, "event_date" to registry.eventDate, "is_public" to registry.isPublic,
                "is_searchable" to registry.isSearchable)))
        }
        // A registry product's quick view: the product's images, its price with the chosen options, its reviews' summary,
        // and the save and delete of its entry on the registry.
        routes.graphql(QUICK_VIEW_IMAGES_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let { mapOf("imageTray" to listOf(mapOf("id" to it.imageId))) }))
        }
        routes.graphql(QUICK_VIEW_PRICES_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            val chosen = request.variables.getAsJsonArray("options")?.map { it.asLong }.orEmpty()
            ShopResponse.graphql(mapOf("product" to product?.let {
                val unit = it.price + it.options.flatMap { group -> group.values }.filter { value -> value.id in chosen }.sumOf { value -> value.priceDelta }
                val quantity = request.variables.get("quantity")?.asInt ?: 1
                mapOf("quantityPrice" to mapOf("customerPrice" to unit * quantity, "listPrice" to it.listPrice * quantity))
            }))
        }
        routes.graphql(QUICK_VIEW_REVIEWS_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                val reviews = ShopServer.state.reviewsOf(it.sku)
                mapOf("customer_reviews" to mapOf("sku" to it.sku, "rating_count" to reviews.size,
                    "average_rating_value" to if (reviews.isEmpty()) 0.0 else reviews.map { review -> review.rating }.average()))
            }))
        }
        routes.post("/v/favorites/list/update_item") { request ->
            val body = request.json
            val entry = entry(body) ?: return@post ShopResponse.error(404, "no such registry item")
            body.get("favorited")?.takeIf { !it.isJsonNull }?.asBoolean?.let { entry.mostWanted = it }
            body.get("numberRequested")?.takeIf { !it.isJsonNull }?.asInt?.let { entry.requested = it }
            body.get("numberFulfilled")?.takeIf { !it.isJsonNull }?.asInt?.let { entry.fulfilled = it }
            ShopResponse.wf(mapOf("item_id" to entry.itemId, "list_id" to body.get("registry_id")?.asLong))
        }
        routes.post("/v/favorites/list/delete_item_for_app") { request ->
            val body = request.json
            val entry = entry(body) ?: return@post ShopResponse.error(404, "no such registry item")
            ShopServer.state.registries.forEach { it.items.remove(entry) }
            ShopResponse.wf(mapOf("item_id" to entry.itemId, "list_id" to body.get("registry_id")?.asLong))
        }
        routes.graphql(QUICK_ADD_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let { mapOf("is_kit" to false,
                "optionConnection" to mapOf("optionCategories" to it.options.map { group ->
                    mapOf("options" to group.values.map { value -> mapOf("id" to value.id) }) })) }))
        }
        // A product added to a registry's list (the list id is the registry's): a new entry asking for the quantity sent.
        routes.post("/v/favorites/list/add_item_for_app") { request ->
            val body = request.json
            val registry = ShopServer.state.registries.firstOrNull { it.id == body.get("list_id")?.takeIf { !it.isJsonNull }?.asLong }
            val sku = body.get("object_key")?.takeIf { !it.isJsonNull }?.asString
            if (registry == null || ShopServer.state.product(sku) == null) return@post ShopResponse.error(404, "no such registry or product")
            val entry = RegistryEntry().apply {
                itemId = (ShopServer.state.registries.flatMap { it.items }.maxOfOrNull { it.itemId } ?: 0) + 1
                this.sku = sku!!
                requested = body.get("quantity")?.asInt?.coerceAtLeast(1) ?: 1
            }
            registry.items.add(entry)
            ShopResponse.wf(mapOf("item_id" to entry.itemId, "list_id" to registry.id))
        }
        routes.post("/v/registry/checklist/save_custom_category_overrides") { request ->
            val customer = AccountEndpoints.signedInCustomer(request) ?: return@post ShopResponse.error(401, "not signed in")
            val registry = ShopServer.state.registries.firstOrNull { it.creatorId == customer.customerId }
                ?: return@post ShopResponse.error(404, "no registry")
            val overrides = request.json.getAsJsonObject("category_overrides")?.entrySet().orEmpty()
            hide(registry, overrides.map { it.key.toLong() to (it.value.asInt == 1) })
            ShopResponse.wf(mapOf("success" to true))
        }
        routes.graphql(UPDATE_CATEGORIES_MUTATION) { request ->
            val registry = byId(request.variables).firstOrNull() ?: return@graphql ShopResponse.graphqlErrors("no registry of that id")
            val changes = request.variables.getAsJsonArray("inputCategories")?.map { it.asJsonObject }.orEmpty()
            hide(registry, changes.map { it.get("id").asLong to it.get("isVisible").asBoolean })
            val names = ShopServer.state.departments.flatMap { it.categories }.associate { it.id to it.name }
            ShopResponse.graphql(mapOf("registryDomain" to mapOf("checklist" to mapOf("updateCategories" to mapOf(
                "categories" to changes.map { mapOf("name" to names[it.get("id").asLong], "isVisible" to it.get("isVisible").asBoolean) })))))
        }
        routes.graphql(GIFT_TRACKER_QUERY) { request ->
            val registries = byId(request.variables)
            if (registries.isEmpty()) ShopResponse.graphql(mapOf("registryConnection" to mapOf("registries" to emptyList<Any>())))
            else ShopResponse.graphql(giftTracker(registries[0], request.variables.get("itemType")?.takeIf { !it.isJsonNull }?.asString) +
                ("me" to AccountEndpoints.signedInCustomer(request)?.let { mapOf("customer" to mapOf("giftCardBalance" to it.giftCardBalance)) }))
        }
        routes.graphql(ALL_REGISTRIES_QUERY) { request ->
            registered(request.variables, "creatorId", { it.creatorId }) { mapOf("id" to it.id, "items" to mapOf("listId" to it.id)) }
        }
        for (lanesQuery in listOf(BROWSE_LANES_QUERY, MANAGE_LANES_QUERY)) {
            routes.graphql(lanesQuery) { ShopResponse.graphql(mapOf("registryDomain" to mapOf("registryProductLanes" to browseLanes()))) }
        }
        routes.graphql(MANAGE_COUNT_QUERY) { request ->
            val registries = byId(request.variables)
            ShopResponse.graphql(registries.firstOrNull()?.let { giftTracker(it, null) }.orEmpty() + ("registryConnection" to mapOf("registries" to
                registries.map { mapOf("id" to it.id, "isPublic" to it.isPublic, "eventDate" to it.eventDate) })))
        }
        routes.graphql(CHECKLIST_QUERY) { request -> registered(request.variables, "creatorId", { it.creatorId }, ::checklist) }
        routes.graphql(URL_SLUG_QUERY) { request ->
            val id = request.variables.get("id")?.takeIf { !it.isJsonNull }?.asLong
            val registries = ShopServer.state.registries.filter { it.id == id }
            ShopResponse.graphql(mapOf("registryConnection" to mapOf("registries" to registries.map { mapOf("urlSlug" to it.urlSlug) })))
        }
    }

    private fun registered(variables: JsonObject, name: String, select: (Registry) -> Long, shape: (Registry) -> Any) =
        ShopResponse.graphql(mapOf("registryConnection" to mapOf("registries" to ShopServer.state.registries
            .filter { select(it) == variables.get(name)?.takeIf { v -> !v.isJsonNull }?.asLong }.map(shape))))

    /** Hides the categories whose pair says not shown, and shows again those that say shown. */
    private fun hide(registry: Registry, changes: List<Pair<Long, Boolean>>) {
        changes.forEach { (id, shown) -> if (shown) registry.hiddenCategories.remove(id) else registry.hiddenCategories.add(id) }
    }

    /** The entry a favorites call names by its registry and item ids. */
    private fun entry(body: JsonObject): RegistryEntry? {
        fun id(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asLong
        return ShopServer.state.registries.firstOrNull { it.id == id("registry_id") }?.items?.firstOrNull { it.itemId == id("item_id") }
    }

    private fun byId(variables: JsonObject): List<Registry> =
        ShopServer.state.registries.filter { it.id == variables.get("registryId")?.takeIf { v -> !v.isJsonNull }?.asLong }

    /** A registry's settings, as the settings screens read them. */
    fun settings(registry: Registry): Map<String, Any?> = mapOf(
        "id" to registry.id, "eventDate" to "${registry.eventDate} 00:00:00.000000", "recipients" to recipients(registry),
        "currentAddress" to registry.currentAddress?.let(::address), "futureAddress" to registry.futureAddress?.let {
            mapOf("address" to address(it), "effectiveDate" to registry.futureAddressDate) }, "isPublic" to registry.isPublic, "isPublishable" to registry.isPublishable,
        "isSearchable" to registry.isSearchable, "isControlledShippingEnabled" to registry.controlledShipping,
        "showGiftCard" to registry.showGiftCard)

    /** An address as a settings update sends it (the address input's snake_case fields, the state by its id). */
    private fun addressInput(input: JsonObject) = Address().apply {
        fun text(name: String) = input.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
        fullName = text("full_name"); address1 = text("address_1"); address2 = text("address_2"); city = text("city")
        postalCode = text("postal_code"); phone = text("phone")
        stateId = input.get("state_id")?.takeIf { !it.isJsonNull }?.asInt ?: 0
    }

    /** A registry's address as its settings give it, with its state's id and short name. */
    private fun address(address: Address): Map<String, Any?> = mapOf(
        "id" to address.addressId, "fullName" to address.fullName, "address1" to address.address1,
        "address2" to address.address2, "city" to address.city, "postalCode" to address.postalCode, "phone" to address.phone,
        "state" to ShopServer.state.states.firstOrNull { it.id == address.stateId }?.let { mapOf("id" to it.id, "shortName" to it.shortName) })

    /** Applies a settings update: the details it names, and the names of the recipients it names by id. */
    fun update(registry: Registry, input: JsonObject) {
        input.get("currentAddress")?.takeIf { it.isJsonObject }?.let { registry.currentAddress = addressInput(it.asJsonObject) }
        input.get("futureAddress")?.takeIf { it.isJsonObject }?.asJsonObject?.let { future ->
            registry.futureAddress = future.get("address")?.takeIf { it.isJsonObject }?.let { addressInput(it.asJsonObject) }
            registry.futureAddressDate = future.get("effectiveDate")?.takeIf { !it.isJsonNull }?.asString
        }
        input.get("details")?.takeIf { it.isJsonObject }?.asJsonObject?.let { details ->
            fun flag(name: String) = details.get(name)?.takeIf { !it.isJsonNull }?.asBoolean
            flag("isPublic")?.let { registry.isPublic = it }
            flag("isSearchable")?.let { registry.isSearchable = it }
            flag("isPublishable")?.let { registry.isPublishable = it }
            flag("showGiftCard")?.let { registry.showGiftCard = it }
            flag("isControlledShippingEnabled")?.let { registry.controlledShipping = it }
            details.get("name")?.takeIf { !it.isJsonNull }?.asString?.let { registry.name = it }
        }
        val names = registry.registrants.map { it.toMutableList() }.toMutableList()
        input.get("recipients")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { entry ->
            val recipient = entry.takeIf { it.isJsonObject }?.asJsonObject ?: return@forEach
            val index = (recipient.get("id")?.takeIf { !it.isJsonNull }?.asLong ?: return@forEach) - registry.id * 10
            val person = names.getOrNull(index.toInt()) ?: return@forEach
            recipient.get("firstName")?.takeIf { !it.isJsonNull }?.asString?.let { if (person.isEmpty()) person.add(it) else person[0] = it }
            recipient.get("lastName")?.takeIf { !it.isJsonNull }?.asString?.let { while (person.size < 2) person.add(""); person[1] = it }
        }
        registry.registrants = names
    }

    private fun recipients(registry: Registry) = registry.registrants.mapIndexed { index, names ->
        mapOf("id" to registry.id * 10 + index, "firstName" to names.getOrNull(0), "lastName" to names.getOrNull(1))
    }

    /** A registry's details, as the manage page and the account tab read them. */
    fun details(registry: Registry): Map<String, Any?> = mapOf(
        "id" to registry.id, "type" to "WEDDING", "name" to registry.name, "isPublic" to registry.isPublic, "isPublishable" to registry.isPublishable,
        "isSearchable" to registry.isSearchable, "guestCount" to 0, "eventDate" to registry.eventDate, "urlSlug" to registry.urlSlug,
        "guestMessage" to registry.guestMessage, "couplePhoto" to mapOf("id" to registry.photoId),
        "recipients" to recipients(registry),
        "items" to mapOf("listId" to registry.id), "unassignedItemList" to mapOf("listId" to registry.id))

    /** A registry's products, each entry an edge of its item connection. */
    fun products(registry: Registry): Map<String, Any?> = mapOf(
        "id" to registry.id, "name" to registry.name, "couplePhoto" to mapOf("id" to registry.photoId),
        "items" to mapOf("itemConnection" to mapOf("totalCount" to registry.items.size, "edges" to registry.items.map { entry ->
            val product = ShopServer.state.product(entry.sku)
            mapOf("cursor" to entry.itemId.toString(), "node" to mapOf(
                "type" to "RegistryProductItem", "itemId" to entry.itemId, "quantityRequested" to entry.requested,
                "quantityFulfilled" to entry.fulfilled, "isGroupGiftEnabled" to false, "isMostWanted" to entry.mostWanted,
                "selectedOptionIds" to emptyList<Long>(),
                "registryProduct" to mapOf("product" to mapOf(
                    "name" to product?.name, "sku" to entry.sku, "selected_image_id" to product?.imageId,
                    "pricing" to mapOf("customerPrice" to mapOf("unitPrice" to mapOf("value" to product?.price)),
                        "listPrice" to mapOf("unitPrice" to mapOf("value" to product?.listPrice))),
                    "unitPrice" to mapOf("customerPrice" to product?.price, "listPrice" to product?.listPrice)))))
        })))

    /** A registry's gift tracker: its bought entries, each ready to ship at the quantity guests bought. */
    fun giftTracker(registry: Registry, itemType: String?): Map<String, Any?> {
        val all = registry.items.filter { it.fulfilled > 0 }.map { entry ->
            val product = ShopServer.state.product(entry.sku)
            val lines = registry.orders.filter { it.itemId == entry.itemId }
            val status = when {
                lines.isEmpty() -> READY_TO_SHIP
                lines.all { it.delivered.isNotEmpty() } -> DELIVERED_TO_YOU
                lines.all { it.shipped.isNotEmpty() } -> SHIPPED_TO_YOU
                lines.all { it.shipRequested } -> AWAITING_SHIPMENT
                else -> READY_TO_SHIP
            }
            mapOf("hasRegistrantOrder" to false, "itemStatusCode" to status,
                "deliveryStatusCode" to if (status == DELIVERED_TO_YOU) DELIVERY_DATE_NOTICE else 0,
                "registryItem" to mapOf("itemId" to entry.itemId, "quantityRequested" to entry.requested,
                    "quantityFulfilled" to entry.fulfilled, "isMostWanted" to entry.mostWanted, "isGroupGiftEnabled" to false,
                    "registryProduct" to mapOf("product" to mapOf("name" to product?.name, "sku" to entry.sku,
                        "selected_image_id" to product?.imageId))),
                "registryOrderItems" to orderItems(registry, entry))
        }
        // The gifts waiting for the registrant (ACTION_ITEMS): those ready to ship.
        val waiting = all.filter { it["itemStatusCode"] == READY_TO_SHIP }
        return mapOf(
            "registryConnection" to mapOf("registries" to listOf(mapOf(
                "isControlledShippingEnabled" to registry.controlledShipping, "isPublic" to registry.isPublic, "urlSlug" to registry.urlSlug))),
            "registryDomain" to mapOf("registryCyroTro" to mapOf("registryIds" to listOf(registry.id), "itemsConnection" to mapOf(
                "totalAllItemsCount" to all.size, "totalActionItemsCount" to waiting.size,
                "cyroTroItems" to if (itemType == "ACTION_ITEMS") waiting else all))))
    }

    /**
     * An entry's order lines, each with its guest, message and order, and when delivered, its delivery date; an entry
     * bought with no order line, one line.
     */
    private fun orderItems(registry: Registry, entry: RegistryEntry): List<Map<String, Any?>> =
        registry.orders.filter { it.itemId == entry.itemId }.map { order ->
            mapOf("guestFullName" to order.guest, "orderItem" to mapOf("id" to order.id, "orderId" to order.orderId,
                "quantity" to order.quantity, "giftMessage" to order.message, "registryCyroTroId" to order.id,
                "encodedOrderItemId" to "ROI${order.id}",
                "shippingDetails" to mapOf("deliveryDate" to order.delivered.ifEmpty { null }),
                "order" to mapOf("completeDate" to order.placed, "encodedOrderId" to "RO${order.orderId}")))
        }.ifEmpty { listOf(mapOf("orderItem" to mapOf("id" to entry.itemId, "quantity" to entry.fulfilled))) }

    /**
     * A registry's checklist: one top-level category whose mid-level categories are the state's departments, each
     * with its categories; with the checklist category of each of the registry's products, its product's category.
     */
    fun checklist(registry: Registry): Map<String, Any?> {
        fun category(id: Long, name: String, children: List<Any>, visible: Boolean = true) =
            mapOf("id" to id, "name" to name, "isVisible" to visible, "image" to mapOf("id" to id), "mappedCategory" to mapOf("categoryId" to id.toString()), "children" to children)
        val departments = ShopServer.state.departments.map { department ->
            category(department.id, department.name, department.categories.map { category(it.id, it.name, emptyList(), it.id !in registry.hiddenCategories) })
        }
        return mapOf("id" to registry.id, "checklist" to mapOf("categories" to listOf(category(1, "Checklist", departments))),
            "items" to mapOf("itemConnection" to mapOf("totalCount" to registry.items.size, "edges" to registry.items.map { entry ->
                mapOf("node" to mapOf("type" to "RegistryProductItem", "itemId" to entry.itemId,
                    "mappedChecklistCategory" to mapOf("categoryId" to ShopServer.state.product(entry.sku)?.categoryId?.toString())))
            })))
    }

    /**
     * The browse landing's lanes: the running sales events (the first trending, with its products), the registry
     * promotions with their events, the shop's brands, and the departments as the categories under the root one.
     */
    private fun browseLanes(): Map<String, Any?> {
        val state = ShopServer.state
        fun event(sale: SaleEvent) = mapOf("id" to sale.id, "name" to sale.name, "imageId" to sale.id, "tagline" to sale.subtitle)
        return mapOf(
            "events" to SalesEndpoints.running(state).map { sale ->
                event(sale) + ("eventBrowse" to mapOf("browse" to mapOf("products" to sale.skus.mapNotNull(state::product).map {
                    mapOf("sku" to it.sku, "name" to it.name, "selected_image_id" to it.imageId) })))
            },
            "promotions" to state.registryPromotions.map { group -> mapOf("currentVersion" to mapOf("id" to group.id, "name" to group.name,
                "events" to group.eventIds.mapNotNull { id -> state.sales.firstOrNull { it.id == id } }.map(::event))) },
            "brands" to state.brands.map { mapOf("name" to it.name, "urlSlug" to it.name.lowercase(), "brandImage" to mapOf("id" to it.id)) },
            "category" to mapOf("categoryId" to 1, "subcategories" to state.departments.map {
                mapOf("categoryId" to it.id, "name" to it.name, "imageResourceId" to it.id) }))
    }

    /** The registries with a registrant of the asked names, on the asked month and year when both are given. */
    fun search(registries: List<Registry>, variables: JsonObject): List<Registry> {
        val first = text(variables, "firstName")
        val last = text(variables, "lastName")
        val month = int(variables, "eventMonth")
        val year = int(variables, "eventYear")
        return registries.filter { registry ->
            registry.registrants.any { names ->
                (first.isEmpty() || names.getOrNull(0).equals(first, ignoreCase = true)) &&
                    (last.isEmpty() || names.getOrNull(1).equals(last, ignoreCase = true))
            } && (month <= 0 || year <= 0 || registry.eventDate.startsWith("%04d-%02d".format(year, month)))
        }
    }

    private fun text(variables: JsonObject, name: String): String =
        variables.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty().trim()

    private fun int(variables: JsonObject, name: String): Int =
        variables.get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
}
