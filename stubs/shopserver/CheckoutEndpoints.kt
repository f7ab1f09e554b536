// Part of the shop server's stand-in (see ShopServer): checkout's calls. Placing the order (the review's finalize)
// charges the saved card it names through the card processor, which is a billing service: its
// stand-in declines unless a test approves
// (ShopState.cardProcessorApproves). A declined order answers 422 with the payment error the app reads; an approved one
// becomes a placed order (its basket as the cart stood, then the cart empties), whose receipt the receipt view answers.
package shopserver

internal object CheckoutEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/v/checkout/review/finalize") { request -> finalize(request) }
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

    /** A saved card's payment token, as the payment options and saved cards give it. */
    fun token(card: SavedCard): String = "token-${card.id}"

    /** A failed order placement as the app reads it: the server's error among the response's wmf errors. */
    private fun failure(status: Int, key: String, message: String): ShopResponse =
        ShopResponse.json(mapOf("summary" to emptyMap<String, Any>(), "response" to mapOf(
            "wmf_errors" to listOf(mapOf("code" to status, "key" to key, "message" to message)))), status)
}
