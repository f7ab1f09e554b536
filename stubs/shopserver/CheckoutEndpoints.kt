// Part of the shop server's stand-in (see ShopServer): checkout's calls. Placing the order (the review's finalize)
// charges the saved card it names through the card processor, which is a billing service: its
// stand-in declines unless a test approves
// (ShopState.cardProcessorApproves). A declined order answers 422 with the payment error the app reads; an approved one
// becomes a placed order (its basket as the cart stood, then the cart empties), whose receipt the receipt view answers.
// The one-page view gives the customer's default shipping address, which shipping's select changes; the shipments'
// scheduled assembly (its windows, and the one booked) and the products that go with the basket are computed from the
// cart and the catalog.
package shopserver

internal object CheckoutEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/v/checkout/review/finalize") { request -> finalize(request) }
        // The one-page checkout's default shipping address: the signed-in customer's selected address, else the first.
        routes.post("/v/checkout/onepage/view") { request ->
            val addresses = ShopServer.state.addresses
            if (AccountEndpoints.signedInCustomer(request) == null) ShopResponse.error(401, "not signed in")
            else ShopResponse.wf(mapOf("shipping_address" to
                (addresses.firstOrNull { it.selected } ?: addresses.firstOrNull())?.let { address ->
                    // The one-page schema names the address's state and country by flat fields.
                    val region = ShopServer.state.states.firstOrNull { it.id == address.stateId }
                    AccountEndpoints.addressJson(address) + mapOf("state_id" to region?.id, "state_short_name" to region?.shortName,
                        "country_id" to 1, "country_short_name" to "US", "country_long_name" to "United States")
                }))
        }
        // Shipping the basket to one of the customer's addresses, which becomes the selected one; an unknown one is
        // the response's error.
        routes.post("/v/checkout/shipping/select") { request ->
            val id = request.param("address_id")?.toLongOrNull()
            val addresses = ShopServer.state.addresses
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "not signed in")
                addresses.none { it.addressId == id } -> ShopResponse.wf(mapOf("success" to false,
                    "wmf_errors" to listOf(mapOf("code" to 404, "key" to "ERROR_ADDRESS_NOT_FOUND", "message" to "No address $id"))))
                else -> {
                    addresses.forEach { it.selected = it.addressId == id }
                    ShopResponse.wf(mapOf("success" to true, "address_collection" to addresses.map { AccountEndpoints.addressJson(it) }))
                }
            }
        }
        // The checkout's shipments with their items' scheduled assembly (ScheduledAssemblyQuery): the basket's one
        // shipment, each cart line by its order product id; a line's assembly service, by its own id, has a scheduler:
        // the windows open to book (assemblyWindows), and the one booked (the first open one until one is saved).
        routes.graphql(SCHEDULED_ASSEMBLY_QUERY) { request ->
            val state = ShopServer.state
            if (AccountEndpoints.signedInCustomer(request) == null) ShopResponse.graphqlErrors("Not signed in")
            else ShopResponse.graphql(mapOf("me" to mapOf("customer" to mapOf("checkout" to mapOf("shipments" to listOf(mapOf(
                "items" to state.cart.keys.map { mapOf("order_product_id" to CartEndpoints.lineId(state.product(it)),
                    "service_scheduler" to null) } + state.cartAssembly.filter { it in state.cart }.map { sku ->
                    val lineId = CartEndpoints.assemblyLineId(state.product(sku))
                    val windows = assemblyWindows()
                    val booked = state.assemblyWindows[lineId]?.takeIf { it in windows } ?: windows.first()
                    mapOf("order_product_id" to lineId, "service_scheduler" to mapOf(
                        "scheduledWindow" to windowJson(booked), "calendar" to windows.map(::windowJson)))
                })))))))
        }
        // Booking a line's assembly window (SaveScheduledAssemblyMutation): the reservation key is the assembly line's
        // order product id, and the window must be one open to book; later scheduled assembly queries read it.
        routes.graphql(SAVE_SCHEDULED_ASSEMBLY_MUTATION) { request ->
            val state = ShopServer.state
            val vars = request.variables
            val lineId = vars.get("reservationKey")?.asString?.toLongOrNull()
            val window = Pair(vars.get("startTimestamp")?.asString.orEmpty(), vars.get("endTimestamp")?.asString.orEmpty())
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.graphqlErrors("Not signed in")
                state.cartAssembly.none { it in state.cart && CartEndpoints.assemblyLineId(state.product(it)) == lineId } ->
                    ShopResponse.graphqlErrors("No assembly service $lineId in the cart")
                window !in assemblyWindows() -> ShopResponse.graphqlErrors("The window ${window.first} is not open")
                else -> {
                    state.assemblyWindows[lineId!!] = window
                    ShopResponse.graphql(mapOf("customer" to mapOf("saveScheduledServiceWindow" to mapOf("saveServiceWindow" to
                        mapOf("selectedDate" to window.first, "success" to true)))))
                }
            }
        }
        // Products that go with the basket (BasketCompatibleQuery): the asked product's category's other products that
        // are in stock and not in the basket already, up to the number asked.
        routes.graphql(BASKET_COMPATIBLE_QUERY) { request ->
            val vars = request.variables
            val anchor = ShopServer.state.product(vars.get("sku")?.takeIf { !it.isJsonNull }?.asString)
            val inBasket = vars.getAsJsonArray("additionalSkus")?.map { it.asString }.orEmpty() + listOfNotNull(anchor?.sku)
            val count = vars.get("numberOfProductsToFetch")?.asInt ?: 0
            val items = ShopServer.state.products.filter { anchor != null && it.categoryId == anchor.categoryId && it.inStock && it.sku !in inBasket }
                .take(count).map { mapOf("sku" to it.sku, "name" to it.name, "related_item_meta_data" to mapOf("anchorSku" to anchor?.sku),
                    "inventory" to mapOf("stockStatus" to "IN_STOCK"),
                    "customer_reviews" to mapOf("average_rating_value" to it.rating, "rating_count" to it.reviewCount),
                    "unitPrice" to mapOf("customerPrice" to it.price, "everydayPrice" to it.price, "listPrice" to it.listPrice),
                    "leadImage" to mapOf("id" to it.imageId)) }
            ShopResponse.graphql(mapOf("product" to anchor?.let { mapOf("collection" to mapOf("items" to items)) }))
        }
        routes.get("/v/checkout/receipt/view") { request ->
            val receipt = request.param("order_id")?.toLongOrNull()?.let { ShopServer.state.placedOrders[it] }
            if (receipt == null) ShopResponse.error(404, "no such order") else ShopResponse.wf(mapOf("order" to receipt))
        }
    }

    private fun finalize(request: ShopRequest): ShopResponse {
        val state = ShopServer.state
        val customer = AccountEndpoints.signedInCustomer(request)
            ?: return failure(401, "ERROR_NOT_SIGNED_IN", "Sign in to place your order")
        if (state.cart.isEmpty()) return failure(422, "ERROR_EMPTY_BASKET", "Your cart is empty")
        val orderId = request.param("order_id")?.toLongOrNull()
        if (orderId != CartEndpoints.ORDER_ID) return failure(422, "ERROR_ORDER_NOT_FOUND", "This order is no longer open")
        val chosen = request.param("paymentSourceToken")
        val card = customer.savedCards.firstOrNull { token(it) == chosen }
            ?: return failure(422, "ERROR_PAYMENT_FAILED_CREDIT_CARD", "Choose a card to pay with")
        if (!state.cardProcessorApproves) {
            return failure(422, "ERROR_PAYMENT_FAILED_CREDIT_CARD", "The card ending in ${card.lastFour} was declined")
        }
        @Suppress("UNCHECKED_CAST")
        val basket = CartEndpoints.basketView(state, request)["basket"] as Map<String, Any?>
        state.placedOrders[orderId] = basket
        state.cart.clear()
        state.appliedPromotions.clear()
        state.appliedGiftCertificates.clear()
        return ShopResponse.wf(emptyMap<String, Any>())
    }

    /**
     * The assembly windows open to book: the mornings (9 to 12) and afternoons (1 to 4) of the five days from the day
     * after tomorrow, in this machine's time zone, as the app's server timestamps.
     */
    fun assemblyWindows(): List<Pair<String, String>> {
        val format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS Z", java.util.Locale.US)
        val today = java.time.LocalDate.now()
        return (2L..6L).flatMap { day -> listOf(9 to 12, 13 to 16).map { (start, end) ->
            val date = today.plusDays(day)
            Pair(date.atTime(start, 0).atZone(java.time.ZoneId.systemDefault()).format(format),
                date.atTime(end, 0).atZone(java.time.ZoneId.systemDefault()).format(format))
        } }
    }

    private fun windowJson(window: Pair<String, String>) = mapOf("startTimestamp" to window.first, "endTimestamp" to window.second)

    /**
     * The scheduled assembly query (ScheduledAssemblyQuery), its save (SaveScheduledAssemblyMutation) and the
     * basket-compatible products query (BasketCompatibleQuery).
     */
    private const val SCHEDULED_ASSEMBLY_QUERY = "1c748613911ccafabd1eaea1a87c5fbe"
    private const val SAVE_SCHEDULED_ASSEMBLY_MUTATION = "1728b18d1424327a3209e22a8c209b94"
    private const val BASKET_COMPATIBLE_QUERY = "185737685d55963ff20d1fe48e3f036d"

    /** A saved card's payment token, as the payment options and saved cards give it. */
    fun token(card: SavedCard): String = "token-${card.id}"

    /** A failed order placement as the app reads it: the server's error among the response's wmf errors. */
    private fun failure(status: Int, key: String, message: String): ShopResponse =
        ShopResponse.json(mapOf("summary" to emptyMap<String, Any>(), "response" to mapOf(
            "wmf_errors" to listOf(mapOf("code" to status, "key" to key, "message" to message)))), status)
}
