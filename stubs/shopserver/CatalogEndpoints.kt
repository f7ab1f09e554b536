// Part of the shop server's stand-in (see ShopServer): the catalogue as the product interstitial and the search
// screen read it (the category pages are BrowseEndpoints') — a product by its sku (ProductQuery, which records the
// product as recently viewed), the recently viewed products, the suggestions for the typed text (the
// product, category and brand names that hold it, and the categories its products are in) — and the notify-me
// sign-ups, kept in the state (an email asks once per product and options), and the stock of a product with the
// options chosen so far.
package shopserver

internal object CatalogEndpoints : Endpoints {

    /** PdpProductDataGetter's persisted query (ProductQuery). */
    const val PRODUCT_QUERY = "8e3fa667a1b14cf9c327c4efe3fdfbfe"

    override fun register(routes: Routes) {
        routes.graphql(PRODUCT_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            product?.let { ShopServer.state.recentlyViewed.apply { remove(it.sku); add(0, it.sku) } }
            ShopResponse.graphql(mapOf("product" to product?.let { product(request, it) }))
        }
        // The recently viewed screen: the products whose page was opened, the latest first, each shipping free (as the
        // cart ships everything), sold by the shop itself in every store, with no options chosen and no price copy.
        routes.post("/v/recently_viewed/get_recently_viewed_for_app") { request ->
            val tile = mapOf("selected_product_options" to emptyList<Any>(), "free_ship_text" to "Free Shipping", "price_copy" to "",
                "is_a_eldaza_item" to true, "stores" to emptyList<Int>())
            val viewed = ShopServer.state.recentlyViewed.mapNotNull { ShopServer.state.product(it) }
            ShopResponse.wf(mapOf("page_title" to "Recently Viewed", "page_sub_copy" to "The products you looked at lately",
                "product_grid_title" to "Products you viewed", "search_grid_title" to "Your recent searches",
                "products" to viewed.map { BrowseEndpoints.phpProduct(request, it) + tile }, "fallback_products" to emptyList<Any>()))
        }
        routes.prefix("/models/") { request -> model(request.path.removePrefix("/models/").removeSuffix(".gltf")) }
        routes.post("/v/header/get_search_suggestions") { request ->
            ShopResponse.wf(suggestions(ShopServer.state, request.param("query").orEmpty()))
        }
        routes.post("/v/inventory/load") { request ->
            ShopResponse.wf(request.json.getAsJsonArray("product_data")?.map { entry ->
                val data = entry.asJsonObject
                val sku = data.get("sku")?.asString.orEmpty()
                val optionIds = data.getAsJsonArray("option_ids")?.map { it.asLong }.orEmpty()
                inventory(ShopServer.state.product(sku), sku, optionIds)
            }.orEmpty())
        }
        routes.post("/v/product/notify_me") { request ->
            val state = ShopServer.state
            val signUp = NotifyMeRequest().apply {
                sku = request.param("sku").orEmpty()
                optionIds = request.param("option_id_list").orEmpty()
                email = request.param("email_address").orEmpty().trim().lowercase()
            }
            val errors = listOfNotNull(
                "This product is not sold here".takeIf { state.product(signUp.sku) == null },
                "Please enter a valid email address".takeIf { !ShopState.isEmail(signUp.email) },
                "You have already asked to be told when this item is back".takeIf {
                    state.notifyMeRequests.any { it.sku == signUp.sku && it.optionIds == signUp.optionIds && it.email == signUp.email }
                }
            )
            if (errors.isEmpty()) state.notifyMeRequests += signUp
            ShopResponse.wf(errors.map { mapOf("code" to 400, "key" to "notify_me", "message" to it) })
        }
    }

    /**
     * The stock of [sku] with the chosen [optionIds] (the option select screen's inventory load): the product's
     * stock, capped by each chosen option's, and the line the option shows for it.
     */
    private fun inventory(product: Product?, sku: String, optionIds: List<Long>): Map<String, Any?> {
        val available = product?.options.orEmpty().flatMap { it.values }.filter { it.id in optionIds }
            .fold(product?.stock ?: 0) { stock, value -> minOf(stock, value.stock) }
        return mapOf("sku" to sku, "option_ids" to optionIds, "available_quantity" to available,
            "display_quantity" to available, "maximum_quantity_to_display" to available,
            "quantity_available_string" to quantityText(available),
            "stockStatus" to if (available > 0) "IN_STOCK" else "OUT_OF_STOCK")
    }

    /** The stock line an option shows: none when nothing is left (the app then says out of stock), a count when few are. */
    private fun quantityText(available: Int): String? = when {
        available <= 0 -> null
        available <= 10 -> "Only $available left"
        else -> "In stock"
    }

    /** The option groups of [product] as a GraphQL product's option connection (a list's products read it). */
    fun optionConnection(product: Product): Map<String, Any?> = mapOf("optionCategories" to product.options.mapIndexed { index, group ->
        mapOf("id" to (index + 1).toString(), "categoryName" to group.category, "sku" to product.sku,
            "productOptions" to group.values.map { mapOf("optionId" to it.id, "name" to it.name) })
    })

    /** A product as ProductQuery asks for it. */
    fun product(request: ShopRequest, product: Product): Map<String, Any?> {
        val price = mapOf("customerPrice" to product.price, "listPrice" to product.listPrice, "everydayPrice" to product.price,
            "saleType" to if (product.price < product.listPrice) "SALE" else null)
        return mapOf(
            "sku" to product.sku,
            "name" to product.name,
            "url" to Urls.product(product),
            "is_kit" to product.kitComponents.isNotEmpty(),
            // A set's pieces, each a product of its own that comes with the set (the page adds up their prices as the set's).
            "kit_children" to product.kitComponents.mapIndexed { index, piece ->
                val piecePrice = mapOf("customerPrice" to piece.price, "listPrice" to piece.price, "everydayPrice" to piece.price)
                mapOf("sku" to "${product.sku}-${index + 1}", "name" to piece.name, "image_url" to StartEndpoints.imageUrl(request, piece.color),
                    "unitPrice" to piecePrice, "itemPrice" to piecePrice,
                    "leadImage" to mapOf("id" to product.imageId),
                    "quantity" to mapOf("defaultQuantity" to piece.quantity, "minimumOrderQuantity" to piece.quantity,
                        "forcedQuantityMultiplier" to 1, "displaySetQuantity" to piece.quantity))
            },
            // The stand-in's large appliances, delivered and installed by their maker's services, are those sold with services.
            "is_general_electric_product" to product.services.isNotEmpty(),
            "hasOptionPartImagery" to product.customUpholstery,
            "manufacturer" to mapOf("name" to product.brand, "shortName" to product.brand),
            "unitPrice" to price,
            "itemPrice" to price,
            // Those delivered by the maker's services are custom logistics products, with a build-your-order section.
            "inventory" to mapOf("available_quantity" to product.stock, "stockStatus" to stockStatus(product.stock),
                "isCustomLogisticsProduct" to product.services.isNotEmpty()),
            "build_your_order_section" to PdpEndpoints.summary(product),
            // The product overview's specifications show a warning row for a product with a chemical warning.
            "display_info" to product.chemicalWarning?.let { mapOf("chemicalWarning" to it) },
            "customer_reviews" to mapOf("sku" to product.sku, "average_rating_value" to product.rating,
                "rating_count" to product.reviewCount, "reviews" to emptyList<Any>()),
            "optionConnection" to mapOf("optionCategories" to product.options.mapIndexed { index, group ->
                mapOf("id" to (index + 1).toString(), "name" to group.category, "isVisualOption" to product.customUpholstery,
                    "options" to group.values.map {
                    mapOf("id" to it.id, "name" to it.name, "available_quantity" to it.stock, "stock_status" to stockStatus(it.stock),
                        "upchargePrice" to mapOf("customerPrice" to it.priceDelta)) + swatch(product, it)
                })
            }),
            "leadImage" to mapOf("id" to product.imageId),
            "images" to listOf(mapOf("id" to product.imageId, "name" to product.name, "width" to 64, "height" to 64)),
            "videos" to product.videos.map { mapOf("resource_id" to it, "poster_image" to mapOf("id" to product.imageId),
                "sources" to listOf(mapOf("url" to videoUrl(request, it), "format" to "mp4"))) },
            "image_url" to StartEndpoints.imageUrl(request, product.color),
            "concierge" to concierge(ShopServer.state.concierge),
            "three_d_info" to product.model3d?.let {
                mapOf("model" to mapOf("url" to modelUrl(request, product),
                    "dimensions" to mapOf("dim_x" to it.width, "dim_y" to it.height, "dim_z" to it.depth)))
            }
        )
    }

    /** Where the stand-in serves a product's 3D model, which the AR camera view fetches (ProductModelRepository). */
    fun modelUrl(request: ShopRequest, product: Product): String = "http://${request.headers["host"]}/models/${product.sku}.gltf"

    /** A product's 3D model as a glTF document: one node named by the sku, scaled to the product's size in metres. */
    /**
     * A product's model as binary glTF (GLB), the container that the app's GlbProcessor reads: a 12-byte header (magic
     * "glTF", version 2, total length) and one JSON chunk (its length, its type "JSON", its text padded with spaces to
     * four bytes), all little-endian.
     */
    private fun model(sku: String): ShopResponse {
        val model = ShopServer.state.product(sku)?.model3d ?: return ShopResponse.notFound()
        val scale = listOf(model.width, model.height, model.depth).map { it * 0.0254 }
        val json = ShopResponse.json(mapOf("asset" to mapOf("version" to "2.0"), "scene" to 0, "scenes" to listOf(mapOf("nodes" to listOf(0))),
            "nodes" to listOf(mapOf("name" to sku, "scale" to scale)))).body
        val chunk = json + ByteArray((4 - json.size % 4) % 4) { ' '.code.toByte() }
        val glb = java.nio.ByteBuffer.allocate(20 + chunk.size).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .putInt(0x46546C67).putInt(2).putInt(20 + chunk.size).putInt(chunk.size).putInt(0x4E4F534A).put(chunk)
        return ShopResponse(200, glb.array(), "model/gltf-binary")
    }

    /** Where the stand-in would serve a product's video [id] (the ExoPlayer stand-in plays nothing, so nothing fetches it). */
    fun videoUrl(request: ShopRequest, id: Int): String = "http://${request.headers["host"]}/videos/$id.mp4"

    /** The shop's phone line as a product carries it: active once it has a number, available while it is staffed. */
    private fun concierge(line: Concierge): Map<String, Any?> = mapOf("phone_number" to line.phone, "help_text" to line.helpText,
        "is_phone_active" to line.phone.isNotEmpty(),
        "is_phone_concierge_available_now" to (java.time.LocalTime.now().hour in line.opens until line.closes))

    /**
     * A made-to-order product's fabric as the custom upholstery screen's swatch grid reads it: its swatch (its material
     * family and its image, the option's own id) and its part imagery (the product shown in it); none on other products.
     */
    private fun swatch(product: Product, value: OptionValue): Map<String, Any?> =
        if (!product.customUpholstery) emptyMap()
        else mapOf("productSwatch" to mapOf("materialFamily" to value.material, "image" to mapOf("id" to value.id, "width" to 64)),
            "customPartImages" to listOf(mapOf("image" to mapOf("id" to value.id, "width" to 64, "height" to 64))))

    private fun stockStatus(stock: Int) = when {
        stock <= 0 -> "OUT_OF_STOCK"
        stock < 5 -> "LOW_STOCK"
        else -> "IN_STOCK"
    }

    /**
     * The names (products, categories, brands) that hold a word starting with each typed word, then the typed text
     * within each category of the matching products.
     */
    private fun suggestions(state: ShopState, text: String): List<Map<String, Any?>> {
        val words = ShopState.words(text)
        if (words.isEmpty()) return emptyList()
        fun matches(name: String) = ShopState.words(name).let { nameWords ->
            words.all { word -> nameWords.any { it.startsWith(word) } }
        }
        val categories = state.departments.flatMap { it.categories }
        val names = (state.products.map { it.name } + categories.map { it.name } + state.products.map { it.brand })
            .filter(::matches).distinct()
        val within = state.products.filter { matches(it.name) }.mapNotNull { state.category(it.categoryId) }.distinct()
        return names.map { mapOf("value" to it.lowercase(), "className" to null, "classId" to null) } +
            within.map { mapOf("value" to text.trim(), "className" to it.name, "classId" to it.id.toString()) }
    }
}
