// Part of the shop server's stand-in (see ShopServer): a product's protection plan (its "protection_plan" in the data
// file). The build-your-order screen shows it as a section of its own (a non-integrated one) whose link opens the plan's
// details; those read the product's detail (the plan's provider, texts and image) and the plan's service content (what
// it covers, its questions and answers). A product without a plan has no such section, and its service list is empty.
// A product with a plan is sold with it as its one warranty (a list's product carries it, and the related items screen
// asks for it after an add to the cart); the plan chosen there is added to the product's cart line.
package shopserver

internal object WarrantyEndpoints : Endpoints {

    /** The plan's details screen's persisted query (ProductWarrantyQuery). */
    const val PRODUCT_WARRANTY_QUERY = "ae5960d6261c72073f62e2af549e4f3a"

    /** The related items screen's persisted query (WarrantyQuery): the plans of a product as chosen. */
    const val WARRANTY_QUERY = "a57455433d5f96ea528f03a554c7ca1c"

    override fun register(routes: Routes) {
        routes.graphql(WARRANTY_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let { mapOf("sku" to it.sku, "warranty_services" to warranties(it)) }))
        }
        // A plan chosen for a cart line (the related items screen's continue): the line, by its number or else by the
        // product the plan covers, must be in the cart and offer that plan.
        routes.post("/v/checkout/basket/add_services_to_basket_by_opid") { request ->
            val state = ShopServer.state
            val planSku = request.json.get("warranty_sku")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val lineId = request.json.get("order_product_id")?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull()
            val line = state.cart.keys.mapNotNull { state.product(it) }
                .firstOrNull { CartEndpoints.lineId(it) == lineId } ?: state.cart.keys.mapNotNull { state.product(it) }
                .firstOrNull { it.protectionPlan?.sku.equals(planSku, ignoreCase = true) }
            val error = when {
                line == null -> "This item is not in your cart"
                !line.protectionPlan?.sku.equals(planSku, ignoreCase = true) -> "This plan does not cover ${line.name}"
                else -> null
            }
            if (error != null) {
                return@post ShopResponse.json(mapOf("errors" to listOf(mapOf("code" to 400, "key" to "warranty", "message" to error))), 400)
            }
            state.cartPlans[line!!.sku] = line.protectionPlan!!.sku
            ShopResponse.wf(emptyMap<String, Any?>())
        }
        routes.graphql(PRODUCT_WARRANTY_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("name" to it.name, "sku" to it.sku, "services" to listOfNotNull(it.protectionPlan).map { plan ->
                    mapOf("service_class_content" to mapOf("value_props" to plan.valueProps,
                        "faqs" to plan.faqs.map { faq -> mapOf("question" to faq.question, "answer" to faq.answer) }))
                })
            }))
        }
    }

    /** A product's protection plan in its detail (ReviewsEndpoints answers that route): provider, texts and image. */
    fun planDetails(request: ShopRequest, product: Product): Map<String, Any?>? = product.protectionPlan?.let {
        mapOf("service_provider" to it.provider, "warranty_providers" to mapOf("description" to it.description,
            "sub_description" to it.subDescription, "image_id" to StartEndpoints.imageUrl(request, it.color)))
    }

    /** The plans a product is sold with (a list's product carries them as its warranty services): its protection plan, by its provider. */
    fun warranties(product: Product): List<Map<String, Any?>> = listOfNotNull(product.protectionPlan).map {
        mapOf("sku" to it.sku, "length" to it.length, "name" to "${it.length} ${it.provider} plan", "price" to it.price,
            "service_provider" to mapOf("name" to it.provider, "description" to it.description))
    }

    /** The build-your-order sections a product's protection plan makes: one, with what it covers and its link. */
    fun byoSections(product: Product): List<Map<String, Any?>> = listOfNotNull(product.protectionPlan).map {
        mapOf("title" to "Protection plan by ${it.provider}", "is_exclusive" to true, "link_name" to "Learn more",
            "section_descriptions" to it.valueProps, "selectable_items" to emptyList<Any>())
    }
}
