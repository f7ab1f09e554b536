// Part of the shop server's stand-in (see ShopServer): adding to the cart and the fabric samples a product offers.
// A product's samples are computed from its options: each value of a "Fabric" option is a free sample, sold under
// the sku "<product sku>-S<option id>" and in stock while that fabric is. An add (the add-to-cart's basket/add and
// add_and_show) checks the sku, that every option group of the product has one of its values chosen and that it is
// in stock, then puts it in the state's cart and answers with the cart as the app's basket view. A registry gift that
// guests bought (from_registry_id and from_registry_item_id, the gift tracker's ship-now) is not bought again: its order
// lines ask to ship.
package shopserver

import com.google.gson.JsonObject

internal object AddToCartEndpoints : Endpoints {

    /** SwatchesRepository's persisted query (SampleProductQuery). */
    const val SAMPLE_QUERY = "e4f0ef90e7b02579f3449ba78278538d"
    private const val SAMPLE_MARK = "-S"

    override fun register(routes: Routes) {
        routes.graphql(SAMPLE_QUERY) { request ->
            val product = ShopServer.state.product(request.variables.get("sku")?.asString)
            ShopResponse.graphql(mapOf("product" to product?.let { samplesOf(request, it) }))
        }
        routes.post("/v/checkout/basket/add") { add(it) }
        routes.post("/v/checkout/basket/add_and_show") { add(it) }
    }

    /** The fabric values of [product], which it offers as samples. */
    private fun fabrics(product: Product): List<OptionValue> =
        product.options.filter { it.category.equals("Fabric", ignoreCase = true) }.flatMap { it.values }

    /** The listing's samples summary for [product]: whether it has samples, all free. */
    fun samplesMetadata(product: Product): Map<String, Any?> = mapOf(
        "hasSamples" to fabrics(product).isNotEmpty(), "samplesHaveMaterialMetadata" to true, "singleSamplePrice" to 0.0)

    private fun samplesOf(request: ShopRequest, product: Product): Map<String, Any?> = mapOf(
        "sku" to product.sku, "name" to product.name, "samplesMetadata" to samplesMetadata(product),
        "options" to mapOf("optionCategories" to product.options.filter { group -> fabrics(product).any { it in group.values } }.map { group ->
            mapOf("categoryName" to group.category, "productOptions" to group.values.map { value ->
                mapOf("optionId" to value.id, "name" to value.name,
                    "materialMetadata" to mapOf("material_family" to group.category, "material_description" to value.name,
                        "material_composition" to value.composition, "cleaning_code_description" to value.cleaning),
                    "sample" to mapOf("sku" to product.sku + SAMPLE_MARK + value.id, "name" to value.name,
                        "sampleImageId" to product.imageId.toString(),
                        "inventory" to mapOf("stockStatus" to if (value.stock > 0) "IN_STOCK" else "OUT_OF_STOCK"),
                        "pricing" to mapOf("customerPrice" to mapOf("unitPrice" to mapOf("value" to 0.0)))))
            })
        }))

    private fun add(request: ShopRequest): ShopResponse {
        val state = ShopServer.state
        val entry: JsonObject = request.json
        val sku = entry.get("sku")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val quantity = entry.get("quantity")?.asInt?.takeIf { it > 0 } ?: 1
        val optionIds = entry.getAsJsonArray("option_ids")?.map { it.asLong }.orEmpty()
        val parent = state.product(sku.substringBefore(SAMPLE_MARK))
        // A registry gift that guests bought, added by the gift tracker's ship-now: its order lines ask to ship.
        val registryId = entry.get("from_registry_id")?.asLong ?: 0L
        val giftLines = state.registries.firstOrNull { it.id == registryId }?.orders
            ?.filter { it.itemId == entry.get("from_registry_item_id")?.asLong }.orEmpty()
        if (giftLines.isNotEmpty()) {
            giftLines.forEach { it.shipRequested = true }
            return ShopResponse.wf(basketView(state))
        }
        val error = when {
            parent == null -> "This product is not sold here"
            sku.contains(SAMPLE_MARK) ->
                fabrics(parent).firstOrNull { "${parent.sku}$SAMPLE_MARK${it.id}".equals(sku, true) }
                    .let { if (it == null) "This product is not sold here" else if (it.stock <= 0) "This sample is out of stock" else null }
            else -> parent.options.firstOrNull { group -> group.values.none { it.id in optionIds } }?.let { "Please choose a ${it.category}" }
                ?: parent.options.flatMap { it.values }.firstOrNull { it.id in optionIds && it.stock < quantity }?.let { "${it.name} is out of stock" }
                ?: "This product is out of stock".takeIf { parent.stock < quantity }
        }
        if (error != null) {
            return ShopResponse.json(mapOf("errors" to listOf(mapOf("code" to 400, "key" to "basket", "message" to error))), 400)
        }
        val key = if (sku.contains(SAMPLE_MARK)) sku.uppercase() else parent!!.sku
        state.cart[key] = (state.cart[key] ?: 0) + quantity
        return ShopResponse.wf(basketView(state))
    }

    /** The cart as the app's basket view: one shipment holding each line, numbered as the cart numbers it (a sample by its place). */
    private fun basketView(state: ShopState): Map<String, Any?> = mapOf(
        "schema_id" to "WFBasketShipmentsView",
        "basket" to mapOf("order_id" to 1L),
        "basket_shipments" to listOf(mapOf("basket_products" to state.cart.entries.mapIndexed { index, (sku, quantity) ->
            val product = state.product(sku.substringBefore(SAMPLE_MARK))
            mapOf("sku" to sku, "quantity" to quantity, "name" to product?.name,
                "order_product_id" to if (sku.contains(SAMPLE_MARK)) index + 1L else CartEndpoints.lineId(product),
                "unit_price" to if (sku.contains(SAMPLE_MARK)) 0.0 else product?.price)
        }))
    )
}
