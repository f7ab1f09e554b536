// Part of the shop server's stand-in (see ShopServer): the customer's lists (favorites boards) on /favorites/graphql,
// kept in the state — the lists page by page, which asked-for products are saved (the hearts: an item of the same
// sku and options matches, one of other options matches in part), and the calls that change them: create, rename,
// make public or private and delete a list, save a product to a list and delete items; a list's items page by page.
package shopserver

import com.google.gson.JsonObject

internal object ListsEndpoints : Endpoints {

    override fun register(routes: Routes) {
        query("64af47f2b138b365ae38264b0418aaba", routes) { state, variables ->
            val page = variables.getAsJsonObject("input")?.getAsJsonObject("pagination")
            val offset = page?.get("offset")?.asInt ?: 0
            val limit = page?.get("limit")?.asInt ?: state.lists.size
            mapOf("lists" to state.lists.drop(offset).take(limit).map { list(it) })
        }
        // A list's page of items, each product with its catalogue data, its plans and its maker's short name (what an add
        // to the cart from the list reads).
        routes.graphql("f39cc87898b72c7b42868a384da094e7") { request ->
            val variables = request.variables
            val list = ShopServer.state.lists.firstOrNull { it.id == variables.get("listID")?.asLong }
                ?: return@graphql ShopResponse.graphqlErrors("no list ${variables.get("listID")}")
            val page = list.items.drop(variables.get("offset")?.asInt ?: 0).take(variables.get("limit")?.asInt ?: 8)
            ShopResponse.graphql(mapOf("favoritesList" to list(list) + mapOf("isListOwner" to true, "isEditable" to true,
                "items" to mapOf("itemCount" to list.items.size, "stlPhotos" to emptyList<Any>(), "brands" to emptyList<Any>(),
                    "products" to page.map { item ->
                        product(list, item) + mapOf("productData" to ShopServer.state.product(item.sku)?.let {
                            BrowseEndpoints.graphqlProduct(request, it) + ("options" to CatalogEndpoints.optionConnection(it)) +
                                ("build_your_order_section" to PdpEndpoints.summary(it)) +
                                ("warranty_services" to WarrantyEndpoints.warranties(it)) +
                                ("manufacturer" to mapOf("name" to it.brand, "shortName" to it.brand))
                        })
                    }))))
        }
        query("5f6d7761a9b9e87f3ff048fe11752d44", routes) { state, variables ->
            mapOf("items" to mapOf("productItems" to variables.getAsJsonArray("productItems").orEmpty().map { it.asJsonObject }.map { asked ->
                val sku = asked.get("SKU").asString
                val options = asked.getAsJsonArray("optionIDs").orEmpty().map { it.asLong }.toSet()
                val saved = state.lists.flatMap { list -> list.items.filter { it.sku == sku }.map { list to it } }
                val (matches, partial) = saved.partition { it.second.optionIds.toSet() == options }
                mapOf("SKU" to sku, "optionIDs" to options,
                    "matches" to matches.map { (list, item) -> mapOf("itemID" to item.id, "listID" to list.id) },
                    "partialMatches" to partial.map { (list, item) ->
                        mapOf("itemID" to item.id, "listID" to list.id, "optionIDs" to item.optionIds)
                    })
            }))
        }
        // The save-to-list sheet's hearts: every list item of the asked skus, with its list.
        routes.graphql("cf91217d3de62f57c4cad16ffaf03bb4") { request ->
            val skus = request.variables.getAsJsonArray("sku").orEmpty().map { it.asString }.toSet()
            ShopResponse.graphql(mapOf("favoriteBoardsItems" to ShopServer.state.lists.flatMap { list ->
                list.items.filter { it.sku in skus }.map { item ->
                    mapOf("id" to item.id.toString(), "itemId" to item.id, "objectKey" to item.sku,
                        "list" to mapOf("listId" to list.id, "id" to list.id), "optionIds" to item.optionIds)
                }
            }))
        }
        query("dd90d6f64b705ba6dec683c93b8fff05", routes) { state, variables ->
            val name = variables.getAsJsonObject("createListInput")?.get("listName")?.asString?.trim().orEmpty()
            require(name.isNotEmpty()) { "a list needs a name" }
            val list = FavoritesList().apply { id = (state.lists.maxOfOrNull { it.id } ?: 0) + 1; this.name = name }
            state.lists.add(0, list)
            mapOf("createList" to mapOf("id" to list.id, "name" to list.name, "itemCount" to 0, "isPublic" to list.isPublic,
                "url" to listUrl(list.id)))
        }
        query("c67f8896495cd1224b49fe7d25b9fc2b", routes) { state, variables ->
            val list = state.list(variables.get("listID").asLong)
            val name = variables.get("listName").asString.trim()
            require(name.isNotEmpty()) { "a list needs a name" }
            list.name = name
            mapOf("list" to mapOf("editList" to editedList(list)))
        }
        query("51b87f11ae3939bf58c8d6ac7b6cea0f", routes) { state, variables ->
            val list = state.list(variables.get("listID").asLong)
            variables.get("isPublic")?.takeIf { !it.isJsonNull }?.let { list.isPublic = it.asBoolean }
            mapOf("list" to mapOf("editList" to editedList(list)))
        }
        query("0a463a8e30832f6dbf078b89c72c8fae", routes) { state, variables ->
            val list = state.list(variables.getAsJsonObject("deleteListInput").get("listID").asLong)
            state.lists.remove(list)
            mapOf("deleteList" to mapOf("listID" to list.id))
        }
        query("39ae3d1d2e22eb528b1f8d166f6b19a8", routes) { state, variables ->
            val input = variables.getAsJsonObject("input")
            val sku = input.get("SKU").asString
            require(state.product(sku) != null) { "no product $sku" }
            val list = input.get("listID")?.takeIf { !it.isJsonNull }?.let { state.list(it.asLong) }
                ?: state.lists.firstOrNull() ?: FavoritesList().apply { id = 1; name = "Favorites"; state.lists += this }
            val item = ListItem().apply {
                id = (state.lists.flatMap { it.items }.maxOfOrNull { it.id } ?: 0) + 1
                this.sku = sku
                optionIds = input.getAsJsonArray("optionIDs").orEmpty().map { it.asLong }
            }
            list.items.add(0, item)
            mapOf("createItem" to mapOf("product" to product(list, item)))
        }
        query("0f241828a2f92dbc4344c5900063e5dc", routes) { state, variables ->
            val ids = variables.getAsJsonArray("itemIds").orEmpty().map { it.asLong }.toSet()
            val deleted = state.lists.flatMap { list -> list.items.filter { it.id in ids }.map { list to it } }
            deleted.forEach { (list, item) -> list.items.remove(item) }
            mapOf("deleteItems" to deleted.map { (list, item) -> mapOf("listID" to list.id, "itemID" to item.id) })
        }
    }

    /** A persisted query on /favorites/graphql, answered from the state and the query's variables. */
    private fun query(hash: String, routes: Routes, answer: (ShopState, JsonObject) -> Map<String, Any?>) =
        routes.graphql(hash) { request ->
            try {
                ShopResponse.graphql(answer(ShopServer.state, request.variables))
            } catch (e: IllegalArgumentException) {
                ShopResponse.graphqlErrors(e.message.orEmpty())
            }
        }

    private fun ShopState.list(id: Long): FavoritesList =
        lists.firstOrNull { it.id == id } ?: throw IllegalArgumentException("no list $id")

    private fun com.google.gson.JsonArray?.orEmpty(): List<com.google.gson.JsonElement> = this?.toList() ?: emptyList()

    private fun list(list: FavoritesList): Map<String, Any?> = mapOf(
        "id" to list.id, "name" to list.name, "url" to listUrl(list.id), "itemCount" to list.items.size, "isPublic" to list.isPublic,
        "previewImages" to list.items.take(5).mapNotNull { ShopServer.state.product(it.sku)?.imageId },
        "items" to mapOf("itemCount" to list.items.size, "products" to list.items.map { product(list, it) })
    )

    /** A list's page on the shop's site. */
    private fun listUrl(id: Long) = "https://www.eldaza.example/lists/$id"

    private fun editedList(list: FavoritesList) =
        mapOf("listID" to list.id, "name" to list.name, "isPublic" to list.isPublic, "url" to listUrl(list.id))

    private fun product(list: FavoritesList, item: ListItem) =
        mapOf("id" to item.id, "listID" to list.id, "SKU" to item.sku, "optionIDs" to item.optionIds, "storeID" to item.storeId)
}
