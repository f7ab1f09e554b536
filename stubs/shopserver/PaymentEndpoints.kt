// Part of the shop server's stand-in (see ShopServer): what the payment selection screen loads — the signed-in
// customer's payment options (persisted GraphQL query: each saved card of the state as a saved-card option, and the
// new-card option with the customer's name), the card tokenization provider the card form is to use (the card vault;
// its own stand-in declines unless a test approves), the basket's step into checkout (succeeds for a non-empty
// cart), the choice of one of the customer's saved cards to pay with, and the signed-in customer's rewards balance
// (none: the state holds no rewards). Payment processors are billing services: nothing here approves a payment.
package shopserver

internal object PaymentEndpoints : Endpoints {

    /** The available payment options query (GetAvailablePaymentOptionsQuery). */
    private const val PAYMENT_OPTIONS_QUERY = "43858db979889caf4eb3e97f0238b315"

    /** The server's payment method id of a credit card. */
    private const val CREDIT_CARD_METHOD_ID = 1

    override fun register(routes: Routes) {
        routes.get("/v/checkout/basket/proceed_to_checkout") { request ->
            ShopResponse.wf(mapOf("proceed_to_checkout_success" to ShopServer.state.cart.values.any { it > 0 },
                "is_customer_logged_in" to (AccountEndpoints.signedInCustomer(request) != null)))
        }
        // The signed-in customer's rewards balance, which the cart loads before checkout: the state's rewards dollars.
        routes.post("/v/customer/rewards_balance") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.error(401, "not signed in")
            else ShopResponse.wf(mapOf("current_balance" to customer.rewardsDollars))
        }
        routes.graphql(PAYMENT_OPTIONS_QUERY) { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.graphqlErrors("Not signed in")
            else ShopResponse.graphql(mapOf("me" to mapOf("customer" to mapOf("calmeTiaPaymentOptions" to mapOf(
                "paymentOptions" to customer.savedCards.map {
                    mapOf("__typename" to "Saved_Credit_Card_Payment_Option", "token" to CheckoutEndpoints.token(it), "typeId" to it.typeId,
                        "last4" to it.lastFour, "holderName" to it.holderName, "paymentMethodId" to CREDIT_CARD_METHOD_ID)
                } + mapOf("__typename" to "New_Credit_Card_Payment_Option", "paymentMethodId" to CREDIT_CARD_METHOD_ID,
                    "holderName" to "${customer.firstName} ${customer.lastName}".trim())
            )))))
        }
        // Paying with one of the signed-in customer's saved cards, by its token, which the basket then shows as its
        // selected card: an unknown card is not found.
        routes.post("/v/checkout/billing/set_card") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val token = request.param("token_id")
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                customer.savedCards.none { CheckoutEndpoints.token(it) == token } -> ShopResponse.error(404, "no card $token")
                else -> {
                    ShopServer.state.selectedCardToken = token
                    ShopResponse.wf(emptyMap<String, Any>())
                }
            }
        }
        routes.post("/payment/pop_proxy/tokenization-provider-recommendations") {
            ShopResponse.json(mapOf("provider" to "vgs", "credentials" to mapOf("vault_id" to "stand-in-vault", "environment" to "sandbox")))
        }
    }
}
