// Part of the shop server's stand-in (see ShopServer): a product's similar products, as a list product's visually
// similar screen asks for them (VeldeNixCrossSellQuery): the other products of its category, the nearest in price first;
// and a cart line's related items (the cart's RelatedItemsCrossSellQuery): the products of its department's other
// categories, the cheapest first.
package shopserver

internal object RecommendationsEndpoints : Endpoints {

    /** VisuallySimilarProductGetter's persisted query (VeldeNixCrossSellQuery). */
    const val SIMILAR_QUERY = "a8f42dfd8c0fbbd19ff7f5628963a8ce"

    /** The cart's related items screen's persisted query (app.cart.relateditems.query.RelatedItemsCrossSellQuery). */
    const val CART_RELATED_QUERY = "93b15fb9ec8874447b72876516f3f792"

    override fun register(routes: Routes) {
        routes.graphql(CART_RELATED_QUERY) { request ->
            val state = ShopServer.state
            val product = state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("relatedItemsCrossSell" to mapOf("seed_sku" to it.sku, "items" to related(state, it).map { item ->
                    CatalogEndpoints.product(request, item) + ("average_overall_rating" to item.rating)
                }))
            }))
        }
        routes.graphql(SIMILAR_QUERY) { request ->
            val state = ShopServer.state
            val product = state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let {
                mapOf("relatedItemsCrossSell" to mapOf("items" to similar(state, it).map { item -> item(request, item) }))
            }))
        }
    }

    /** The products of [product]'s category other than it, the nearest in price first. */
    fun similar(state: ShopState, product: Product): List<Product> = similar(state, product.categoryId, product.price, product.sku)

    /** The products of category [categoryId] other than [sku], the nearest to [price] first. */
    fun similar(state: ShopState, categoryId: Long?, price: Double, sku: String?): List<Product> =
        state.products.filter { it.categoryId == categoryId && it.sku != sku }
            .sortedBy { Math.abs(it.price - price) }

    /** The products of the other categories of [product]'s department, the cheapest first. */
    fun related(state: ShopState, product: Product): List<Product> {
        val categories = state.departments.firstOrNull { department -> department.categories.any { it.id == product.categoryId } }
            ?.categories.orEmpty().map { it.id }.filter { it != product.categoryId }
        return state.products.filter { it.categoryId in categories }.sortedBy { it.price }
    }

    private fun item(request: ShopRequest, product: Product): Map<String, Any?> = mapOf(
        "sku" to product.sku,
        "name" to product.name,
        "leadImage" to mapOf("id" to product.imageId),
        "unitPrice" to mapOf("listPrice" to product.listPrice, "everydayPrice" to product.price),
        "average_overall_rating" to product.rating,
        "num_star_ratings" to product.reviewCount,
        "manufacturer" to mapOf("name" to product.brand),
        "url" to "http://${request.headers["host"]}/pdp/${product.sku}.html",
        "options" to mapOf("options" to product.options.flatMap { group -> group.values }.map {
            mapOf("id" to it.id, "name" to it.name, "upchargePrice" to mapOf("customerPrice" to it.priceDelta))
        })
    )
}
