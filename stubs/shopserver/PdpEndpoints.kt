// Part of the shop server's stand-in (see ShopServer): the product page's build-your-order screen. A large appliance's
// services (its "services" sections in the data file) answer the screen's query for the product, its options and the
// delivery zip code: each section with its items, offered where the zip code is a five-digit one. The screen's
// continue sends the chosen services for a cart line (its order product id, as the cart numbers its lines); each must be
// one the line's product offers, and the state keeps them for the line, where later calls read them.
// The add to cart's GE services query: for the asked sku and a five-digit zip code, each installation of the product with
// its required services as required items, then its other services that are not required; none elsewhere.
// The product page's info section: a product's energy labels (none of the shop's products carries one) and its store
// card financing offer at the asked sale price (special financing from the card's minimum, the data file's promo_section,
// as monthly payments over its twelve months). An option saved on the page fetches the product's display info again
// (ProductChemicalWarningQuery): its maker and its chemical warning (none on most products), no assembly services.
// The product page's cross-sell sections, each from the asked product and the state: shop the collection (the other
// products of its maker), compare (the product beside the others of its category, the nearest in price first), the
// collections by feature (compatible items: its department's other categories, cheapest first; frequently bought
// together: the cheapest product of each other department; the maker's collection: its other products), the promo carousel (the running flash deals' other
// products at their deal prices), and what we offer (a protection plan where the product has one, installation where
// it is sold with an installation service).
// The made-to-order guide (the custom upholstery's learn more): the state's guide steps, each with its placeholder image.
// The out-of-stock product's visually similar items: the other products of the asked class (category), the nearest to
// the asked price first; none found answers the NO_RESULTS source.
// The open-box page's query (its product under clearance): the asked sku's open-box unit (the state's open_box), as the
// clearance page lists it; a sku with none has no clearance product, which the page takes as its missing-open-box error.
package shopserver

internal object PdpEndpoints : Endpoints {

    /** The build-your-order screen's persisted query (BelbeTiaQuery). */
    const val BUILD_YOUR_ORDER_QUERY = "b0858dfc610f34283d9dcc1296abab79"

    private val ZIP = Regex("\\d{5}")

    /** The product info section's energy label query (EnergyLabelQuery) and financing offer query (OfferQuery). */
    const val ENERGY_LABEL_QUERY = "8abafb6c68329dbb033135475846ae8e"
    const val FINANCING_OFFER_QUERY = "f603de7ff15123ede401c322efcf50a8"
    /** The page's display info, fetched again for the saved options (ProductChemicalWarningQuery). */
    const val DISPLAY_INFO_QUERY = "8ae670e734fba61dc84253e4c29c59f5"

    /** The store card's special financing: orders over this much, paid over this many months. */
    private const val FINANCING_MINIMUM = 199.0
    private const val FINANCING_MONTHS = 12
    private const val TITLE = "Build your order"

    /** The page's cross-sell sections' queries (ShopTheCollectionQuery, CompareSimilarItemsQuery, CollectionsQuery,
     *  WayDayCrossSellQuery, WhatWeOfferQuery). */
    const val SHOP_THE_COLLECTION_QUERY = "e31a3ed7345c733b23ec91d7d9fa9e84"
    const val COMPARE_QUERY = "17db601c3fbd5e918daec491a557a847"
    const val COLLECTIONS_QUERY = "9963bcee8bd1fd5800d54d07ed5f769a"
    const val PROMO_QUERY = "bba165e4d57baa30ac164944e42b42a9"
    const val WHAT_WE_OFFER_QUERY = "84882e626c1e7c8028b898bdfb9abda6"
    private const val COMPARE_TITLE = "Compare similar items"

    /** The add to cart's GE services query (GeServicesQuery). */
    const val GE_SERVICES_QUERY = "6396b19c7b42e887462ef1f051b80a81"

    /** The inventory store's out-of-stock recommendations query (GarnoDorQuery). */
    const val OUT_OF_STOCK_SIMILAR_QUERY = "0e04aff3c045cca2ff5df55ea83a2e72"

    /** The open-box page's persisted query (ProductQuery, PdpOpenBoxProductDataGetter). */
    const val OPEN_BOX_QUERY = "65e5a02427b99a06c5d47c35837976d1"

    override fun register(routes: Routes) {
        routes.graphql(OPEN_BOX_QUERY) { request ->
            val state = ShopServer.state
            val unit = state.openBox.firstOrNull { it.sku == request.variables.get("sku")?.asString }
            val product = unit?.let { state.product(it.sku) }
            ShopResponse.graphql(mapOf("clearance" to product?.let { mapOf("product" to SalesEndpoints.openBoxProduct(request, it, unit)) }))
        }
        routes.graphql(SHOP_THE_COLLECTION_QUERY) { request ->
            val state = ShopServer.state
            val product = state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("shopTheCollectionCrossSell" to mapOf("items" to state.products
                    .filter { other -> other.brand == it.brand && other.sku != it.sku }.map { other -> crossSellItem(request, other) }))
            }))
        }
        routes.graphql(COMPARE_QUERY) { request ->
            val state = ShopServer.state
            val product = state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("sku" to it.sku, "selected_image_id" to it.imageId, "compareSimilarItems" to mapOf("name" to COMPARE_TITLE,
                    "items" to (listOf(it) + RecommendationsEndpoints.similar(state, it)).map { item -> crossSellItem(request, item) }))
            }))
        }
        routes.graphql(COLLECTIONS_QUERY) { request ->
            val state = ShopServer.state
            val product = state.product(request.variables.get("sku")?.asString)
            val feature = request.variables.get("feature")?.takeIf { !it.isJsonNull }?.asString
            val items = when (feature) {
                "COMPATIBLE_ITEMS" -> product?.let { RecommendationsEndpoints.related(state, it) }
                "FREQUENTLY_BOUGHT_TOGETHER" -> product?.let { boughtTogether(state, it) }
                "MANUFACTURER_COLLECTION" -> product?.let { state.products.filter { other -> other.brand == it.brand && other.sku != it.sku } }
                else -> null
            }.orEmpty()
            ShopResponse.graphql(mapOf("product" to product?.let {
                // Each item's source type is its feature's place among the three that the stand-in serves (1 to 3).
                val sourceType = 1 + listOf("COMPATIBLE_ITEMS", "FREQUENTLY_BOUGHT_TOGETHER", "MANUFACTURER_COLLECTION").indexOf(feature)
                mapOf("collection" to mapOf("items" to items.map { item -> crossSellItem(request, item) +
                    mapOf("related_item_meta_data" to mapOf("source_type" to sourceType)) }))
            }))
        }
        routes.graphql(PROMO_QUERY) { request ->
            val state = ShopServer.state
            val product = state.product(request.variables.get("sku")?.asString)
            val deals = state.flashDeals.filter { it.startsInHours <= 0 && it.endsInHours > 0 && it.sku != product?.sku }
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("wayday_flash_sales" to mapOf("seed_sku" to it.sku, "items" to deals.mapNotNull { deal ->
                    state.product(deal.sku)?.let { item -> crossSellItem(request, item, deal.price) +
                        mapOf("promo_text" to "Flash deal", "related_item_meta_data" to mapOf("anchorSku" to it.sku)) }
                }))
            }))
        }
        routes.graphql(OUT_OF_STOCK_SIMILAR_QUERY) { request ->
            val state = ShopServer.state
            val sku = request.variables.get("sku")?.asString
            val classId = request.variables.get("classId")?.asLong
            val price = request.variables.get("price")?.asDouble ?: 0.0
            val items = RecommendationsEndpoints.similar(state, classId, price, sku)
            ShopResponse.graphql(mapOf("OOSProductRecommendationSearch" to mapOf("oosProductRecommendation" to mapOf(
                "recommendationSource" to if (items.isEmpty()) "NO_RESULTS" else "MLT",
                "recommendedProducts" to items.map { item -> crossSellItem(request, item) }))))
        }
        routes.graphql(WHAT_WE_OFFER_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("confidenceValueProps" to mapOf("valueProps" to valueProps(it)))
            }))
        }
        routes.graphql(BUILD_YOUR_ORDER_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            val zip = request.variables.get("zipcode")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("manufacturer" to mapOf("shortName" to it.brand),
                    "build_your_order_section" to if (it.services.isEmpty()) null else buildYourOrder(it, zip))
            }))
        }
        routes.graphql(GE_SERVICES_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            val zip = request.variables.get("zipcode")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            ShopResponse.graphql(mapOf("GEProductContainer" to product?.let {
                mapOf("sku" to it.sku, "services" to if (zip.matches(ZIP)) geServices(it) else emptyList())
            }))
        }
        routes.graphql(DISPLAY_INFO_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("manufacturer" to mapOf("name" to it.brand, "shortName" to it.brand),
                    "display_info" to mapOf("chemicalWarning" to it.chemicalWarning), "assembly_services" to emptyList<Any>())
            }))
        }
        routes.graphql(ENERGY_LABEL_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("manufacturerPartNumber" to it.sku, "manufacturer" to mapOf("shortName" to it.brand),
                    "displayInfo" to mapOf("energyCompliance" to emptyList<Any>()))
            }))
        }
        routes.graphql(FINANCING_OFFER_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            val salePrice = request.variables.get("salePrice")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("financing_offers" to if (salePrice < FINANCING_MINIMUM) emptyList() else listOf(mapOf(
                    "__typename" to "plcc_message",
                    "message" to "As low as $%.2f/mo for $FINANCING_MONTHS months with the store card".format(salePrice / FINANCING_MONTHS),
                    "link_text" to "Learn more", "click_location" to "pdp")))
            }))
        }
        // Adding a large appliance: the product must be one sold with services, and a zip code, once given, one served.
        routes.get("/v/product/get_custom_product_info") { request ->
            ShopResponse.wf(mapOf("information_list" to ShopServer.state.customProductGuide.map {
                mapOf("title" to it.title, "detail" to it.detail, "image_url" to StartEndpoints.imageUrl(request, it.color))
            }))
        }
        routes.get("/v/product/validate_atc_for_ge_skus") { request ->
            val product = ShopServer.state.product(request.param("sku"))
            val zip = request.param("zip_code").orEmpty()
            val valid = product != null && product.services.isNotEmpty() && (zip.isEmpty() || zip.matches(ZIP))
            ShopResponse.wf(mapOf("is_valid" to valid, "message_data" to mapOf("messages" to if (valid) emptyList() else
                listOf(mapOf("message_model" to mapOf("text" to "This product can't be delivered to ${zip.ifEmpty { "you" }}"))))))
        }
        // The zip code a large appliance is to be delivered to: it needs changing unless it is a five-digit one.
        routes.post("/a/product/check_zipcode") { request ->
            val zip = request.json.get("zipcode")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            ShopResponse.wf(mapOf("need_update" to !zip.matches(ZIP), "sku" to request.json.get("sku")?.asString))
        }
        routes.post("/a/product/shipping/update_zip_code") { request ->
            val zip = request.json.get("zipcode")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val valid = zip.matches(ZIP)
            if (valid) ShopServer.state.deliveryZip = zip
            ShopResponse.wf(mapOf("is_zipcode_valid" to valid, "is_success" to valid))
        }
        routes.post("/v/checkout/order_configuration/submit_large_appliance_services_info") { request ->
            val state = ShopServer.state
            val body = request.json
            val lineId = body.get("order_product_id")?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull()
            val sku = state.cart.keys.firstOrNull { CartEndpoints.lineId(state.product(it)) == lineId }
            val chosen = listOf(body.get("skus"), body.get("warranty")).filter { it != null && !it.isJsonNull }
                .flatMap { it.asString.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
            val offered = state.product(sku)?.services.orEmpty().flatMap { it.items }.map { it.sku }
            val error = when {
                sku == null -> "No cart line $lineId"
                chosen.any { it !in offered } -> "These services are not offered with this product"
                else -> null
            }
            if (error != null) {
                ShopResponse.json(mapOf("errors" to listOf(mapOf("code" to 400, "message" to error))), 400)
            } else {
                state.cartServices[sku!!] = chosen
                ShopResponse.wf(mapOf("success" to true))
            }
        }
    }

    /** The build-your-order summary a product's listing carries: its title, for a product sold with services. */
    fun summary(product: Product): Map<String, Any?>? =
        if (product.services.isEmpty()) null else mapOf("build_your_order_title" to TITLE)

    /**
     * A product's services as the GE services query lists them: each installation with the product's required services
     * as its required items, then the other sections' services that are not required.
     */
    private fun geServices(product: Product): List<Map<String, Any?>> {
        fun service(item: ServiceItem) = mapOf("sku" to item.sku, "name" to item.name, "price" to item.price)
        val (installation, other) = product.services.partition { it.type == "Installation Service Section" }
        val required = product.services.flatMap { it.items }.filter { it.required }.map(::service)
        return installation.flatMap { it.items }.map { service(it) + mapOf("required_items" to required) } +
            other.flatMap { it.items }.filter { !it.required }.map(::service)
    }

    /** The product's build-your-order section: its sections, each with its items, where [zip] can be served. */
    private fun buildYourOrder(product: Product, zip: String): Map<String, Any?> = mapOf(
        "build_your_order_title" to TITLE,
        "build_your_order_heading" to "Services for your ${product.name}",
        "integrated_service_sections" to if (!zip.matches(ZIP)) emptyList() else product.services.mapIndexed { index, section ->
            mapOf("title" to section.title, "section_type" to section.type, "is_exclusive" to section.exclusive,
                "none_option_selected" to section.none, "section_order" to index, "link_content" to emptyList<String>(),
                "selectable_items" to section.items.map {
                    mapOf("sku" to it.sku, "name" to it.name, "price" to it.price, "is_required" to it.required,
                        "service_description" to it.description)
                })
        },
        "non_integrated_service_sections" to WarrantyEndpoints.byoSections(product)
    )

    /** A product as the page's cross-sell sections list it, at [price] (a deal's) or its own. */
    private fun crossSellItem(request: ShopRequest, product: Product, price: Double = product.price): Map<String, Any?> {
        val unitPrice = mapOf("customerPrice" to price, "listPrice" to product.listPrice, "everydayPrice" to product.price,
            "saleType" to if (price < product.listPrice) "SALE" else null)
        fun pricing(value: Double) = mapOf("unitPrice" to mapOf("value" to value), "quantityPrice" to mapOf("value" to value))
        return CatalogEndpoints.product(request, product) + mapOf(
            "unitPrice" to unitPrice,
            "quantityPrice" to unitPrice,
            "consolidated_price" to mapOf("sale_price" to price),
            "pricing" to mapOf("customerPrice" to pricing(price), "listPrice" to pricing(product.listPrice)),
            "selected_image_id" to product.imageId,
            "master_class" to ShopServer.state.category(product.categoryId)?.let { mapOf("id" to it.id, "name" to it.name) },
            "minimum_order_quantity" to 1,
            "default_quantity" to 1
        )
    }

    /** What is bought with [product]: the cheapest product of each other department. */
    private fun boughtTogether(state: ShopState, product: Product): List<Product> = state.departments
        .filter { department -> department.categories.none { it.id == product.categoryId } }
        .mapNotNull { department -> state.products.filter { item -> department.categories.any { it.id == item.categoryId } }.minByOrNull { it.price } }

    /** The promises the page makes for [product]: its protection plan, and installation where a service installs it. */
    private fun valueProps(product: Product): List<Map<String, Any?>> = listOfNotNull(
        product.protectionPlan?.let { mapOf("type" to "WARRANTY", "primaryText" to "${it.length} protection plan",
            "secondaryText" to it.subDescription, "image" to mapOf("id" to product.imageId)) },
        product.services.flatMap { it.items }.firstOrNull { it.name.contains("installation", ignoreCase = true) }?.let {
            mapOf("type" to "ASSEMBLY_INSTALLATION", "primaryText" to "Installation", "secondaryText" to it.name,
                "image" to mapOf("id" to product.imageId)) }
    )
}
