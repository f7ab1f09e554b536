// Part of the shop server's stand-in (see ShopServer): the cart's calls. The basket the cart screen shows is computed
// from the state's cart (sku to quantity) and the products' prices and stock: one shipment of the cart's lines, the
// order totals (subtotal, the applied promotion codes' discounts, free shipping), the item count. The basket call
// also takes the screen's quantity changes and removals (its product_data: a line's order product id, the new
// quantity, should_remove), which change the cart that later calls read. Promotion codes are checked against the
// state's promotions table; an unknown code answers 422 with an error, as the app reads a failed apply. The promotion
// or gift certificate call also takes the state's gift certificates by their code: each applied one pays its balance
// (at most what is left of the total) off the card total, until the remove call takes it off. A product sold as a set
// (its kit_components) is a kit parent line with its pieces as child lines; a line whose assembly the customer added
// is followed by its assembly service's line. A line bought as a registry gift offers a personal message, which the
// save call keeps for the basket to show. The shipment offers the store's delivery speeds (shop-data's ship_speeds); a
// line the basket call sends with another speed's id moves the shipment to it, and the totals add that speed's cost.
package shopserver

import com.google.gson.JsonObject

internal object CartEndpoints : Endpoints {

    /** The order the stand-in's basket stands for. */
    const val ORDER_ID = 5001L

    override fun register(routes: Routes) {
        routes.post("/v/checkout/basket/show") { request ->
            applyProductChanges(ShopServer.state, request.json)
            ShopResponse.wf(basketView(ShopServer.state, request))
        }
        routes.post("/v/checkout/basket/update_promotion_or_gift_certificate") { request ->
            applyCode(request, request.param("promotion_code"), takesGiftCertificates = true)
        }
        routes.post("/v/checkout/basket/apply_promotion") { request ->
            applyCode(request, request.param("promotion_code"), takesGiftCertificates = false)
        }
        routes.post("/v/checkout/basket/remove_gift_certificate") { request ->
            ShopServer.state.appliedGiftCertificates.remove(request.param("gift_certificate_id"))
            ShopResponse.wf(basketView(ShopServer.state, request))
        }
        routes.post("/v/checkout/basket/save_order_product_gift_message") { request ->
            val state = ShopServer.state
            val lineId = request.json.get("order_product_id")?.asLong
            val sku = state.cartGiftMessages.keys.firstOrNull { it in state.cart && lineId(state.product(it)) == lineId }
                ?: return@post ShopResponse.json(mapOf("errors" to listOf(mapOf("message" to "This line takes no gift message"))), 422)
            state.cartGiftMessages[sku] = request.json.get("message")?.asString.orEmpty()
            ShopResponse.wf(mapOf("errors" to emptyList<Any>()))
        }
        routes.post("/v/checkout/basket/remove_promotion") { request ->
            val state = ShopServer.state
            val id = request.param("promotion_id")
            state.appliedPromotions.removeAll { code -> state.promotion(code)?.id == id }
            ShopResponse.wf(basketView(state, request))
        }
    }

    private fun applyCode(request: ShopRequest, code: String?, takesGiftCertificates: Boolean): ShopResponse {
        val state = ShopServer.state
        val giftCertificate = if (takesGiftCertificates) state.giftCertificate(code) else null
        if (giftCertificate != null && state.cart.isNotEmpty()) {
            if (giftCertificate.id !in state.appliedGiftCertificates) state.appliedGiftCertificates += giftCertificate.id
            return ShopResponse.wf(basketView(state, request))
        }
        val promotion = state.promotion(code)
        if (promotion == null || state.cart.isEmpty()) {
            return ShopResponse.json(mapOf("summary" to emptyMap<String, Any>(),
                "response" to mapOf("errors" to listOf(mapOf("message" to "The code ${code.orEmpty()} is not valid")))), 422)
        }
        if (promotion.code !in state.appliedPromotions) state.appliedPromotions += promotion.code
        return ShopResponse.wf(basketView(state, request))
    }

    /**
     * Applies the basket call's product updates: each changed line (has_changes) takes its new quantity, and a line
     * marked should_remove or set to 0 leaves the cart. A quantity above the product's stock is held at the stock.
     */
    private fun applyProductChanges(state: ShopState, body: JsonObject) {
        val updates = body.getAsJsonArray("product_data") ?: return
        for (element in updates) {
            val update = element.asJsonObject
            if (update.get("has_changes")?.asBoolean != true) continue
            val lineId = update.get("order_product_id")?.asLong ?: continue
            // A line sent with a delivery speed the store has moves the cart's one shipment to that speed.
            update.get("ship_speed_id")?.takeIf { it.isJsonPrimitive }?.asInt
                ?.let { id -> if (state.shipSpeeds.any { it.id == id }) state.shipSpeedId = id }
            // A line's assembly service leaves the cart on its own; the line stays.
            state.cartAssembly.firstOrNull { assemblyLineId(state.product(it)) == lineId }?.let { state.cartAssembly.remove(it); continue }
            val sku = state.cart.keys.firstOrNull { lineId(state.product(it)) == lineId } ?: continue
            val quantity = update.get("quantity")?.asInt ?: 0
            if (update.get("should_remove")?.asBoolean == true || quantity <= 0) {
                state.cart.remove(sku)
            } else {
                state.cart[sku] = quantity.coerceAtMost(state.product(sku)?.stock ?: quantity)
            }
        }
    }

    /** A cart line's order product id: the product's number (its sku's digits). */
    fun lineId(product: Product?): Long = product?.imageId ?: 0L

    /** The order product id of a cart line's assembly service: the line's, followed by 99. */
    fun assemblyLineId(product: Product?): Long = lineId(product) * 100 + 99

    /** The basket as the app's basket view (WFBasketShipmentsView) reads it. */
    fun basketView(state: ShopState, request: ShopRequest): Map<String, Any?> {
        val lines = state.cart.mapNotNull { (sku, quantity) -> state.product(sku)?.let { it to quantity } }
        val products = lines.flatMap { (product, quantity) ->
            basketProduct(request, product, quantity).let { line -> listOfNotNull(line, assemblyLine(state, product, line)) }
        }
        val totals = totals(state)
        return mapOf(
            "basket_shipments" to if (products.isEmpty()) emptyList() else listOf(mapOf(
                "basket_products" to products,
                "shipping_model" to mapOf(
                    "shipment_id" to "SHP$ORDER_ID",
                    "shipment_estimate" to (state.shipSpeed()?.estimate ?: "Arrives in 3-5 business days"),
                    "ship_speed_options" to state.shipSpeeds.map { shipSpeedOption(it) },
                    "selected_ship_speed_id" to state.shipSpeed()?.id,
                    "default_ship_speed_id" to state.shipSpeeds.firstOrNull()?.id,
                    "recommended_ship_speed_id" to state.shipSpeeds.firstOrNull()?.id,
                    "estimated_delivery_date" to "In 3-5 business days",
                    "is_multibox" to false,
                    "eligible_for_scheduled_delivery" to false
                )
            )),
            "basket" to mapOf(
                "order_id" to ORDER_ID,
                "selected_payment_token_id" to state.selectedCardToken,
                "items_count" to lines.size,
                "total_quantity" to state.cartCount,
                "b_free_shipping" to (totals.shipping == 0.0),
                "basket_items" to products,
                "order_adjustments" to emptyList<Any>(),
                "store" to mapOf("store_id" to "1", "store_url" to "https://www.eldaza.example"),
                "applied_gift_certificates" to appliedGiftCertificates(state).map {
                    mapOf("id" to it.id, "label" to it.code, "remaining" to it.balance, "customer_id" to -1)
                },
                "applied_promotions" to state.appliedPromotions.mapNotNull { state.promotion(it) }.map {
                    mapOf("promotion_code" to it.code, "promotion_id" to it.id, "promotion_type" to "manual",
                        "discount" to round(totals.subtotal * it.percentOff / 100.0))
                },
                "order_totals" to mapOf(
                    "subtotal_cost" to totals.subtotal,
                    "subtotal_cost_including_tax" to totals.subtotal,
                    "shipping_cost" to totals.shipping,
                    "tax_cost" to 0.0,
                    "shipping_and_tax_cost" to totals.shipping,
                    "total_savings" to totals.savings,
                    "gift_certificate_applied" to totals.giftCertificates,
                    "credit_card_total" to round(totals.total - totals.giftCertificates),
                    "total_cost" to totals.total
                )
            ),
            // The store card's benefits for a cardholder (CreditCardEndpoints).
            "plcc_benefits" to CreditCardEndpoints.checkoutBenefits(state, totals.total),
            // The store's credit account's offers for a basket paid with the account's card (CreditAccountEndpoints).
            "cyletra_benefits_checkout" to CreditAccountEndpoints.checkoutBenefits(state, totals.total),
            // The lines as the store's financing finances them.
            "pelbetor_basket_items" to lines.map { (product, quantity) -> mapOf("sku" to product.sku, "name" to product.name,
                "display_name" to product.name, "quantity" to quantity, "unit_price" to product.price, "leasable" to true,
                "category" to StartEndpoints.imageUrl(request, product.color), "isRegistry" to false, "item_url" to Urls.product(product)) },
            "errors" to emptyList<Any>()
        )
    }

    /** A delivery speed as a shipment's option: its name, its arrival estimate and what it costs over the free one. */
    private fun shipSpeedOption(speed: ShipSpeed): Map<String, Any?> = mapOf(
        "ship_speed_id" to speed.id,
        "name" to speed.name,
        "display_name" to speed.name,
        "descriptor" to speed.estimate,
        "shipping_option_estimate" to speed.estimate,
        "upgrade_cost_formatted" to if (speed.cost == 0.0) "FREE" else money(speed.cost),
        "upgrade_cost_before_discounts_formatted" to "",
        "default_selection" to (speed.id == ShopServer.state.shipSpeeds.firstOrNull()?.id)
    )

    private fun basketProduct(request: ShopRequest, product: Product, quantity: Int): Map<String, Any?> = mapOf(
        "sku" to product.sku,
        "name" to product.name,
        "display_name" to product.name,
        "manufacturer_name" to product.brand,
        "product_url" to Urls.product(product),
        "order_product_id" to lineId(product),
        "quantity" to quantity,
        "minimum_quantity" to 1,
        "forced_quantity_multiplier" to 1,
        "unit_price" to product.price,
        "unit_price_string" to money(product.price),
        "item_price" to product.price * quantity,
        "list_price" to product.listPrice,
        "is_on_sale" to (product.listPrice > product.price),
        "average_overall_rating" to product.rating,
        "num_star_ratings" to product.reviewCount,
        "b_product_accepts_returns" to true,
        // Every product of the catalog is goods that ship, so each line needs the order's shipping address.
        "is_shipping_address_required" to true,
        "lowest_warranty_price" to product.protectionPlan?.let { money(it.price) },
        "is_belbe_tia_eligible" to (product.assembly != null || product.services.isNotEmpty()),
        "supplier_inventories" to mapOf(
            "available_quantity" to product.stock,
            "is_low_stock" to (product.stock in 1..5),
            "low_stock_text" to if (product.stock in 1..5) "Only ${product.stock} left" else null,
            "is_out_of_stock" to !product.inStock,
            "out_of_stock_text" to if (product.inStock) null else "Out of stock"
        ),
        "show_registry_gift" to (product.sku in ShopServer.state.cartGiftMessages),
        "order_product_gift_message" to ShopServer.state.cartGiftMessages[product.sku]?.takeIf { it.isNotEmpty() },
        "shipping_address" to shippingAddress(),
        "image" to mapOf("url" to StartEndpoints.imageUrl(request, product.color), "b_available" to true)
    ).let { line -> line + kitLines(request, product, quantity, line) }

    /**
     * A set's line: it is the kit's parent, and each of its pieces is a child line (numbered after the parent's line),
     * all of them shown, each as many times as the set holds it for each set in the cart.
     */
    private fun kitLines(request: ShopRequest, product: Product, quantity: Int, line: Map<String, Any?>): Map<String, Any?> {
        if (product.kitComponents.isEmpty()) return emptyMap()
        val children = product.kitComponents.mapIndexed { index, piece ->
            line + mapOf(
                "name" to piece.name,
                "display_name" to piece.name,
                "order_product_id" to lineId(product) * 100 + index + 1,
                "quantity" to piece.quantity * quantity,
                "unit_price" to 0.0,
                "unit_price_string" to money(0.0),
                "item_price" to 0.0,
                "list_price" to 0.0,
                "is_on_sale" to false,
                "b_kit_child" to true,
                "image" to mapOf("url" to StartEndpoints.imageUrl(request, piece.color), "b_available" to true)
            )
        }
        return mapOf("b_kit_parent" to true, "children" to children, "visibleChildren" to children.map { it["order_product_id"] })
    }

    /**
     * The assembly service the customer added to a line, as the line after it: a service of the assembly's provider
     * at its price, one for the line.
     */
    private fun assemblyLine(state: ShopState, product: Product, line: Map<String, Any?>): Map<String, Any?>? {
        val assembly = product.assembly?.takeIf { product.sku in state.cartAssembly } ?: return null
        return line + mapOf(
            "sku" to assembly.sku,
            "name" to assembly.name,
            "display_name" to assembly.name,
            "manufacturer_name" to assembly.provider,
            "order_product_id" to assemblyLineId(product),
            "quantity" to 1,
            "unit_price" to assembly.price,
            "unit_price_string" to money(assembly.price),
            "item_price" to assembly.price,
            "list_price" to assembly.price,
            "is_on_sale" to false,
            "lowest_warranty_price" to null,
            "is_belbe_tia_eligible" to false,
            "b_is_service" to true,
            "b_is_handy_service" to true
        )
    }

    /** The address a line ships to: the shopper's, once given; an empty one before. */
    private fun shippingAddress(): Map<String, Any?> = mapOf("address_id" to 0, "selected" to false)

    class Totals(val subtotal: Double, val savings: Double, val total: Double, val giftCertificates: Double, val shipping: Double)

    private fun appliedGiftCertificates(state: ShopState) =
        state.appliedGiftCertificates.mapNotNull { id -> state.giftCertificates.firstOrNull { it.id == id } }

    /**
     * The cart's subtotal at the products' prices, less the applied codes' percentages off it; the applied gift
     * certificates' balances pay at most that total, which includes the cart's delivery speed's cost.
     */
    fun totals(state: ShopState): Totals {
        val subtotal = round(state.cart.entries.sumOf { (sku, quantity) -> (state.product(sku)?.price ?: 0.0) * quantity } +
            state.cartAssembly.filter { it in state.cart }.sumOf { state.product(it)?.assembly?.price ?: 0.0 })
        val percentOff = state.appliedPromotions.mapNotNull { state.promotion(it) }.sumOf { it.percentOff }.coerceAtMost(100)
        val discount = round(subtotal * percentOff / 100.0)
        val shipping = if (state.cart.isEmpty()) 0.0 else state.shipSpeed()?.cost ?: 0.0
        val total = round(subtotal - discount + shipping)
        return Totals(subtotal, discount, total, round(appliedGiftCertificates(state).sumOf { it.balance }.coerceAtMost(total)), shipping)
    }

    private fun round(value: Double) = Math.round(value * 100) / 100.0
    fun money(value: Double) = "$" + String.format(java.util.Locale.US, "%.2f", value)
}
