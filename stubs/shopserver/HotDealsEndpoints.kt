// Part of the shop server's stand-in (see ShopServer): the hot deals page of a product, computed from the state. The
// deal product as its queries ask for it (ProductDetailsQuery: its prices for the asked quantity and options, its
// option groups with the first value of each as the default, and the other products of its department as its
// customers-also-viewed, as many as asked; the customers-also-viewed query alone; the images for the chosen options),
// its delivery and stock for the asked product lines (each line's stock, capped by its options', and the delivery zip
// code), and the grid of more deals below it (the shop's other products on sale, their everyday price below their list
// price, filtered, sorted and paged as the browse pages are). An unknown sku has no deals page.
package shopserver

internal object HotDealsEndpoints : Endpoints {

    /** HotDealsProductQueryGetter's and HotDealsProductDetailsQueryGetter's persisted query (ProductDetailsQuery). */
    const val PRODUCT_QUERY = "58c41c60dad657bae1187ccdf202c13a"

    /** HotDealsProductCAVQueryGetter's persisted query (ProductCavQuery). */
    const val CAV_QUERY = "6a5ba453ea39f96332c5fee7d53f5fa2"

    /** HotDealsProductOptionImagesQueryGetter's persisted query (ProductOptionImagesQuery). */
    const val OPTION_IMAGES_QUERY = "cb192b4ac98323d292b099ae489f3511"

    const val TITLE = "More Hot Deals"

    override fun register(routes: Routes) {
        routes.graphql(PRODUCT_QUERY) { request ->
            val vars = request.variables
            val product = ShopServer.state.product(vars.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                deal(request, it, ints(vars, "options"), int(vars, "quantity", 1), int(vars, "numCAVProducts", 0))
            }))
        }
        routes.graphql(CAV_QUERY) { request ->
            val vars = request.variables
            val product = ShopServer.state.product(vars.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("sku" to it.sku, "customers_also_viewed" to alsoViewed(it, int(vars, "numCAVProducts", 0)))
            }))
        }
        routes.graphql(OPTION_IMAGES_QUERY) { request ->
            val vars = request.variables
            val product = ShopServer.state.product(vars.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let { mapOf("sku" to it.sku, "images" to images(it, ints(vars, "selectedOptionIds"))) }))
        }
        routes.post("/v/product/shipping/get_wellarex_and_inventory_data") { request ->
            val state = ShopServer.state
            val body = request.json
            val zip = body.get("postalCode")?.takeIf { !it.isJsonNull }?.asString?.ifEmpty { null } ?: state.deliveryZip
            val lines = body.getAsJsonArray("product_data")?.map { it.asJsonObject }.orEmpty()
            ShopResponse.wf(mapOf("postal_code" to zip, "inventory" to lines.map { line ->
                val sku = line.get("sku")?.asString.orEmpty()
                val optionIds = line.getAsJsonArray("option_ids")?.map { it.asLong }.orEmpty()
                val available = stock(state.product(sku), optionIds)
                mapOf("sku" to sku, "option_ids" to optionIds.map { it.toString() }, "available_quantity" to available,
                    "quantity_available_string" to "$available available", "is_low_stock" to (available in 1..4),
                    "short_lead_time_string" to if (available > 0) "Ships in 1-2 days" else null,
                    "out_of_stock_ordering_message" to if (available > 0) null else "Out of stock")
            }))
        }
        routes.post("/v/hot_deals/hot_deals/display_app") { request ->
            val state = ShopServer.state
            val product = state.product(request.param("sku")) ?: return@post ShopResponse.notFound()
            val deals = state.products.filter { it.sku != product.sku && it.price < it.listPrice }
            ShopResponse.wf(BrowseEndpoints.phpListing(request, "WFSelvenor", deals,
                mapOf("class_id" to product.categoryId, "roadsign" to TITLE)))
        }
    }

    private fun int(vars: com.google.gson.JsonObject, name: String, default: Int): Int =
        vars.get(name)?.takeIf { !it.isJsonNull }?.asInt ?: default

    private fun ints(vars: com.google.gson.JsonObject, name: String): List<Long> =
        vars.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong }.orEmpty()

    /** The product's stock with the chosen options: its own, capped by each chosen option's. */
    private fun stock(product: Product?, optionIds: List<Long>): Int =
        product?.options.orEmpty().flatMap { it.values }.filter { it.id in optionIds }
            .fold(product?.stock ?: 0) { stock, value -> minOf(stock, value.stock) }

    /** The deal product: the catalogue's product with its prices for [quantity] of it with [optionIds] chosen. */
    private fun deal(request: ShopRequest, product: Product, optionIds: List<Long>, quantity: Int, alsoViewed: Int): Map<String, Any?> {
        val upcharge = product.options.flatMap { it.values }.filter { it.id in optionIds }.sumOf { it.priceDelta }
        val category = ShopServer.state.category(product.categoryId)
        return CatalogEndpoints.product(request, product) + mapOf(
            "is_customized" to false,
            "quantityPrice" to prices(product, upcharge, quantity),
            "average_overall_rating" to product.rating,
            "default_options" to product.options.mapNotNull { it.values.firstOrNull()?.id?.toString() },
            "master_class" to mapOf("name" to category?.name),
            "customers_also_viewed" to alsoViewed(product, alsoViewed),
            "images" to images(product, optionIds)
        )
    }

    private fun prices(product: Product, upcharge: Double, quantity: Int): Map<String, Any?> {
        val listPrice = (product.listPrice + upcharge) * quantity
        val everydayPrice = (product.price + upcharge) * quantity
        val percent = if (listPrice > everydayPrice) Math.round((listPrice - everydayPrice) / listPrice * 100).toInt() else 0
        return mapOf("listPrice" to listPrice, "everydayPrice" to everydayPrice,
            "appliedDiscount" to mapOf("everydayDiscount" to mapOf("percent" to percent)))
    }

    /** The other products of [product]'s department, its own category's first, at most [count]. */
    private fun alsoViewed(product: Product, count: Int): Map<String, Any?> {
        val state = ShopServer.state
        val department = state.departments.firstOrNull { d -> d.categories.any { it.id == product.categoryId } }
        val others = state.products.filter { other ->
            other.sku != product.sku && department?.categories?.any { it.id == other.categoryId } == true
        }.sortedBy { if (it.categoryId == product.categoryId) 0 else 1 }
        return mapOf("products" to others.take(count.coerceAtLeast(0)).map {
            mapOf("sku" to it.sku, "name" to it.name, "leadImage" to mapOf("id" to it.imageId),
                "manufacturer" to mapOf("shortName" to it.brand), "customer_reviews" to mapOf("rating_count" to it.reviewCount),
                "average_overall_rating" to it.rating, "quantityPrice" to prices(it, 0.0, 1))
        })
    }

    /** The product's image, then one for each chosen option of it. */
    private fun images(product: Product, optionIds: List<Long>): List<Map<String, Any?>> =
        listOf(mapOf("id" to product.imageId)) + product.options.flatMap { it.values }.filter { it.id in optionIds }.map { mapOf("id" to it.id) }
}
