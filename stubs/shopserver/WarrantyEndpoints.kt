// Part of the shop server's stand-in (see ShopServer): a product's protection plan (its "protection_plan" in the data
// file). The build-your-order screen shows it as a section of its own (a non-integrated one) whose link opens the plan's
// details; those read the product's detail (the plan's provider, texts and image) and the plan's service content (what
// it covers, its questions and answers). A product without a plan has no such section, and its service list is empty.
package shopserver

internal object WarrantyEndpoints : Endpoints {

    /** The plan's details screen's persisted query (ProductWarrantyQuery). */
    const val PRODUCT_WARRANTY_QUERY = "ae5960d6261c72073f62e2af549e4f3a"

    override fun register(routes: Routes) {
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

    /** The build-your-order sections a product's protection plan makes: one, with what it covers and its link. */
    fun byoSections(product: Product): List<Map<String, Any?>> = listOfNotNull(product.protectionPlan).map {
        mapOf("title" to "Protection plan by ${it.provider}", "is_exclusive" to true, "link_name" to "Learn more",
            "section_descriptions" to it.valueProps, "selectable_items" to emptyList<Any>())
    }
}
