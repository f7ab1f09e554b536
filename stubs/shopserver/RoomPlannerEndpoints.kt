// Part of the shop server's stand-in (see ShopServer): the room planner's rooms — the customer's room list (the
// account tab's "My Rooms" landing), six to a page after the cursor the app sends, and the renames and deletes that
// change the list that later pages read; a room's plan (its floor, walls and ceiling, computed from its width, depth
// and height) and the items placed in it, which a save replaces; the catalog sheet's departments and categories and
// their products that have a 3D model, and such a product by its sku. Rooms are shop-data.json's `rooms`.
package shopserver

import com.google.gson.JsonObject

internal object RoomPlannerEndpoints : Endpoints {

    private const val ROOM_LIST_QUERY = "8ef341fa0f27895090ad30060739a543"
    private const val RENAME_ROOM_MUTATION = "daccbbbbb40c4bf01df95b8a729fa1b6"
    private const val DELETE_ROOM_MUTATION = "d3f7f7a89071172674b55fa912c343bc"
    private const val LOAD_ROOM_QUERY = "afdf0b9ccffd6421a778ea560fc2c4f0"
    private const val SAVE_ROOM_MUTATION = "ef4fc347370341860eca9742b36953e5"
    private const val FLOOR_MATERIALS_QUERY = "646be462608f80d181dab027e3bf4c3c"
    private const val WALL_COLORS_QUERY = "095d2a143300d0f49255ca85f0b13dd0"
    private const val ROOM_CATALOG_QUERY = "6fdc27a64ccd832e40ce26cf8a3f821f"
    private const val CATALOG_PRODUCTS_QUERY = "9e21709089449267e58604e822932804"
    private const val CATALOG_PRODUCT_QUERY = "34476392f7981ff601ecfe8a8d9c852b"
    private const val ROOM_PRODUCT_QUERY = "3b38c3ad0fb40b961389fabef0c562a1"
    private const val PAGE_SIZE = 6

    override fun register(routes: Routes) {
        routes.graphql(ROOM_LIST_QUERY) { request ->
            val rooms = ShopServer.state.rooms
            val after = string(request.variables, "cursor")
            val start = rooms.indexOfFirst { it.roomId == after } + 1
            val page = rooms.drop(start).take(PAGE_SIZE)
            ShopResponse.graphql(mapOf("me" to mapOf("customer" to mapOf("room3dConnection" to mapOf(
                "edges" to page.map { mapOf("node" to node(it)) },
                "pageInfo" to mapOf("hasNextPage" to (start + page.size < rooms.size),
                    "startCursor" to page.firstOrNull()?.roomId.orEmpty(), "endCursor" to page.lastOrNull()?.roomId.orEmpty())
            )))))
        }
        routes.graphql(RENAME_ROOM_MUTATION) { request ->
            val room = ShopServer.state.rooms.firstOrNull { it.roomId == string(request.variables, "roomId") }
            val name = string(request.variables, "name")
            if (room == null || name.isNullOrBlank()) {
                ShopResponse.graphqlErrors("no such room")
            } else {
                room.name = name
                ShopResponse.graphql(mapOf("roomPlanner3d" to mapOf("room" to node(room))))
            }
        }
        routes.graphql(DELETE_ROOM_MUTATION) { request ->
            val id = string(request.variables, "roomId")
            if (ShopServer.state.rooms.removeIf { it.roomId == id }) {
                ShopResponse.graphql(mapOf("roomPlanner3d" to mapOf("deleteRoom" to mapOf("roomId" to id))))
            } else {
                ShopResponse.graphqlErrors("no such room")
            }
        }
        routes.graphql(LOAD_ROOM_QUERY) { request ->
            val room = ShopServer.state.rooms.firstOrNull { it.roomId == string(request.variables, "roomId") }
            if (room == null) ShopResponse.graphqlErrors("no such room")
            else ShopResponse.graphql(mapOf("roomPlanner3d" to mapOf("room" to plan(request, room))))
        }
        routes.graphql(SAVE_ROOM_MUTATION) { request ->
            val input = request.variables.get("saveRoomInput")?.takeIf { it.isJsonObject }?.asJsonObject
            val name = input?.let { string(it, "name") }
            if (input == null || name == null) return@graphql ShopResponse.graphqlErrors("no room to save")
            val rooms = ShopServer.state.rooms
            // A room without an id is a new one, with the next free id and the plan it was drawn with.
            val room = rooms.firstOrNull { it.roomId == string(input, "roomId") } ?: PlannerRoom().also {
                it.roomId = ((rooms.mapNotNull { r -> r.roomId.toLongOrNull() }.maxOrNull() ?: 1000L) + 1).toString()
                it.category = string(input, "category").orEmpty()
                rooms.add(0, it)
            }
            room.name = name
            room.items = input.getAsJsonArray("items")?.map { it.asJsonObject }?.map { item ->
                PlacedItem().apply {
                    itemId = string(item, "itemId").orEmpty()
                    sku = string(item, "sku").orEmpty()
                    position = vector(item.getAsJsonObject("position"))
                    rotation = vector(item.getAsJsonObject("rotation"))
                    parentSurfaceId = string(item, "parentSurfaceId").orEmpty()
                }
            }.orEmpty().toMutableList()
            // Each surface keeps the catalog material it was saved with; the floor's and the walls' are the room's.
            input.getAsJsonArray("surfaces")?.map { it.asJsonObject }?.forEach { surface ->
                val material = ShopServer.state.roomMaterials.firstOrNull { it.materialId == string(surface, "materialId") }
                when (string(surface, "surfaceType")) {
                    "FLOOR" -> if (material != null) room.floorMaterialId = material.materialId
                    "WALL" -> if (material != null) room.wallMaterialId = material.materialId
                }
            }
            room.dateUpdatedTimestamp = System.currentTimeMillis() / 1000
            ShopResponse.graphql(mapOf("roomPlanner3d" to mapOf("room" to mapOf("name" to room.name, "roomId" to room.roomId))))
        }
        routes.graphql(FLOOR_MATERIALS_QUERY) { request -> catalog(request, "FLOOR") }
        routes.graphql(WALL_COLORS_QUERY) { request -> catalog(request, "WALL") }
        // The catalog sheet: the departments that hold a product with a 3D model, each with those of its categories
        // that do, for any room type; a category's (or a department's) such products, a page of the asked size.
        routes.graphql(ROOM_CATALOG_QUERY) { _ ->
            val departments = ShopServer.state.departments.map { it to it.categories.filter { c -> placeable(c.id).isNotEmpty() } }
                .filter { (_, categories) -> categories.isNotEmpty() }
            ShopResponse.graphql(mapOf("roomPlanner3d" to mapOf("catalog" to mapOf("categories" to departments.map { (department, categories) ->
                catalogCategory(department.id, department.name, categories.flatMap { placeable(it.id) }) + mapOf(
                    "subcategories" to categories.map { catalogCategory(it.id, it.name, placeable(it.id)) })
            }))))
        }
        routes.graphql(CATALOG_PRODUCTS_QUERY) { request ->
            val id = string(request.variables, "categoryId")?.toLongOrNull() ?: return@graphql ShopResponse.graphqlErrors("no category")
            val page = string(request.variables, "page")?.toIntOrNull() ?: 1
            val size = string(request.variables, "itemsPerPage")?.toIntOrNull() ?: 24
            val products = ShopServer.state.departments.firstOrNull { it.id == id }?.categories?.flatMap { placeable(it.id) }
                ?: placeable(id)
            ShopResponse.graphql(mapOf("category" to mapOf("id" to id.toString(), "browse" to mapOf(
                "productCount" to products.size,
                "products" to products.drop((page - 1) * size).take(size).map { product ->
                    mapOf("sku" to product.sku, "name" to product.name, "leadImage" to mapOf("id" to product.imageId),
                        "three_d_info" to threeDInfo(request, product, product.model3d!!))
                },
                "pagination" to mapOf("currentPage" to page, "totalNumberOfPages" to (products.size + size - 1) / size)))))
        }
        // A product picked in the catalog sheet (its details) and placed in the room (the item's product), by its sku.
        for (hash in listOf(CATALOG_PRODUCT_QUERY, ROOM_PRODUCT_QUERY)) routes.graphql(hash) { request ->
            val product = ShopServer.state.products.firstOrNull { it.sku == string(request.variables, "sku") }
            if (product == null) ShopResponse.graphqlErrors("no such product")
            else ShopResponse.graphql(mapOf("product" to roomProduct(request, product) +
                mapOf("three_d_info" to product.model3d?.let { threeDInfo(request, product, it) })))
        }
    }

    /** The catalog's materials for the surface type the query asks for (the query names its default). */
    private fun catalog(request: ShopRequest, default: String): ShopResponse {
        val surfaceType = string(request.variables, "surfaceType") ?: default
        val materials = ShopServer.state.roomMaterials.filter { it.surface == surfaceType }.map { material(it) }
        return ShopResponse.graphql(mapOf("roomPlanner3d" to mapOf("assetCatalog" to mapOf("materials" to materials))))
    }

    /** A catalog material: a wall colour by its base colour, a floor by its texture's image id. */
    private fun material(material: RoomMaterial): Map<String, Any?> = mapOf(
        "materialId" to material.materialId, "name" to material.name,
        "color" to material.color?.let { mapOf("base" to it) }, "image" to material.imageId?.let { mapOf("id" to it) })

    /** The products of category [id] that have a 3D model, which the room planner can place. */
    private fun placeable(id: Long): List<Product> = ShopServer.state.products.filter { it.categoryId == id && it.model3d != null }

    /** A catalog sheet's category: its id, name and the image of its first product. */
    private fun catalogCategory(id: Long, name: String, products: List<Product>): Map<String, Any?> =
        mapOf("id" to id, "name" to name, "image" to products.firstOrNull()?.let { mapOf("id" to it.imageId) })

    /** A product's 3D model (its size in inches) and how it stands: on the floor, not stacked. */
    private fun threeDInfo(request: ShopRequest, product: Product, model: Model3d): Map<String, Any?> {
        val url = CatalogEndpoints.modelUrl(request, product)
        return mapOf("model" to mapOf("url" to url, "files" to listOf(mapOf("url" to url, "type" to "GLTF")),
            "primaryImage" to mapOf("id" to product.imageId),
            "dimensions" to mapOf("dim_x" to model.width, "dim_y" to model.height, "dim_z" to model.depth)),
            "placement" to mapOf("allowedSurfaces" to listOf("FLOOR"), "canBeStacked" to false, "canBeStackedOn" to false,
                "isFlatAgainstSurface" to false, "shouldCutout" to false))
    }

    private fun vector(json: JsonObject?): List<Double> =
        listOf("x", "y", "z").map { json?.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asDouble ?: 0.0 }

    /**
     * The room as the planner draws it: a box of the room's width (x), depth (z) and height (y) centred on the origin,
     * its floor's and ceiling's corners going round the room, each wall's corners in the order the planner reads
     * them (bottom right, bottom left, top left, top right as seen from inside), and the items placed in it.
     */
    private fun plan(request: ShopRequest, room: PlannerRoom): Map<String, Any?> {
        val x = room.width / 2
        val z = room.depth / 2
        val h = room.height
        val round = listOf(listOf(-x, -z), listOf(x, -z), listOf(x, z), listOf(-x, z))
        fun corner(id: String, cx: Double, y: Double, cz: Double) =
            mapOf("cornerId" to id, "position" to mapOf("x" to cx, "y" to y, "z" to cz))
        val floorCorners = round.mapIndexed { i, (cx, cz) -> corner("f$i", cx, 0.0, cz) }
        val ceilingCorners = round.mapIndexed { i, (cx, cz) -> corner("c$i", cx, h, cz) }
        val materials = ShopServer.state.roomMaterials
        // A surface shows the catalog material the room was saved with, else the room's own plain colour.
        fun surface(type: String, id: String, corners: List<Any>, color: String, materialId: String? = null) = mapOf(
            "__typename" to type, "surfaceId" to id, "corners" to corners,
            "material" to (materials.firstOrNull { it.materialId == materialId }?.let { material(it) }
                ?: mapOf("materialId" to "paint-$id", "name" to color, "color" to mapOf("base" to color))))
        // Going round the floor, each wall stands on one edge: its bottom right corner is the edge's first corner and
        // its bottom left the second, so that the wall's normal (up x (right - left)) points into the room.
        val walls = round.indices.map { i ->
            val (ax, az) = round[i]
            val (bx, bz) = round[(i + 1) % round.size]
            surface("RP3DWallSurface", "wall$i", listOf(corner("w${i}br", ax, 0.0, az), corner("w${i}bl", bx, 0.0, bz),
                corner("w${i}tl", bx, h, bz), corner("w${i}tr", ax, h, az)), room.wallColor, room.wallMaterialId)
        }
        val surfaces = listOf(surface("RP3DFloorSurface", "floor", floorCorners, room.floorColor, room.floorMaterialId)) + walls +
            surface("RP3DCeilingSurface", "ceiling", ceilingCorners, "#FFFFFF")
        val products = ShopServer.state.products.associateBy { it.sku }
        return mapOf(
            "roomId" to room.roomId, "name" to room.name, "category" to room.category,
            "maxItemId" to (room.items.mapNotNull { it.itemId.toIntOrNull() }.maxOrNull() ?: 0).toString(),
            "corners" to floorCorners + ceilingCorners, "surfaces" to surfaces,
            "items" to room.items.filter { products.containsKey(it.sku) }.map { item ->
                mapOf("itemId" to item.itemId,
                    "position" to mapOf("x" to item.position[0], "y" to item.position[1], "z" to item.position[2]),
                    "rotation" to mapOf("x" to item.rotation[0], "y" to item.rotation[1], "z" to item.rotation[2]),
                    "parentSurface" to mapOf("surfaceId" to item.parentSurfaceId),
                    "product" to roomProduct(request, products.getValue(item.sku)))
            })
    }

    /**
     * A placed item's product: the catalog's product, with the price and ratings under the names the items-in-room
     * row reads them (`unitPrice`, `averageOverallRating`, `numStarRatings`).
     */
    private fun roomProduct(request: ShopRequest, product: Product): Map<String, Any?> =
        BrowseEndpoints.graphqlProduct(request, product) + mapOf(
            "unitPrice" to mapOf("customerPrice" to product.price, "listPrice" to product.listPrice,
                "saleType" to if (product.price < product.listPrice) "SALE" else null),
            "averageOverallRating" to product.rating, "numStarRatings" to product.reviewCount)

    private fun string(variables: JsonObject, name: String): String? =
        variables.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun node(room: PlannerRoom): Map<String, Any?> = mapOf(
        "roomId" to room.roomId, "name" to room.name, "category" to room.category,
        "date" to mapOf("dateUpdatedTimestamp" to room.dateUpdatedTimestamp))
}

/** A room of the customer's in the room planner. */
class PlannerRoom {
    var roomId: String = ""
    var name: String = ""
    var category: String = ""
    /** When the room was last changed, in seconds since the epoch. */
    var dateUpdatedTimestamp: Long = 0
    /** The room's size in metres: across (x), front to back (z) and floor to ceiling (y). */
    var width: Double = 5.0
    var depth: Double = 4.0
    var height: Double = 2.7
    var floorColor: String = "#C8B89A"
    var wallColor: String = "#F2EFE9"
    /** The catalog materials its floor and walls were last saved with, if any. */
    var floorMaterialId: String? = null
    var wallMaterialId: String? = null
    /** The items placed in the room, as its last save left them. */
    var items: MutableList<PlacedItem> = mutableListOf()
}

/** A material of the room planner's catalog, for the floor (a texture's image id) or the walls (a base colour). */
class RoomMaterial {
    var materialId: String = ""
    var name: String = ""
    var surface: String = ""
    var color: String? = null
    var imageId: String? = null
}

/** An item placed in a room: the product, where it stands and how it is turned (radians), on which surface. */
class PlacedItem {
    var itemId: String = ""
    var sku: String = ""
    var position: List<Double> = listOf(0.0, 0.0, 0.0)
    var rotation: List<Double> = listOf(0.0, 0.0, 0.0)
    var parentSurfaceId: String = ""
}
