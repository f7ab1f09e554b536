// Part of the shop server's stand-in (see ShopServer): what the payment selection screen loads — the signed-in
// customer's payment options (persisted GraphQL query: each saved card of the state as a saved-card option, the
// new-card option with the customer's name and, for a basket that holds something, Klarna's methods and the store's
// financing), the choice of the store's financing to pay with, the card
// tokenization provider the card form is to use (the card vault, or the card processor where the state names it; their
// own stand-ins decline unless a test approves), the save of a card from the vault's aliases or the processor's payment
// method and the selection of the card just saved,
// the basket's step into checkout (succeeds for a non-empty cart), the choice of one of the customer's saved cards to
// pay with, the signed-in customer's rewards balance (none: the state holds no rewards), the basket's Klarna session,
// the payment failures the app reports, the WayPay master flag, the choice of a saved Afterpay or PayPal profile, the
// shop's PayPal credentials, the save of an approved PayPal account, and the
// confirmation of the basket's payment session (Afterpay asks the customer to authorise the payment on its page).
// Payment processors are billing services: nothing here approves a payment unless a test's own call sets it.
package shopserver

internal object PaymentEndpoints : Endpoints {

    /** The available payment options query (GetAvailablePaymentOptionsQuery). */
    private const val PAYMENT_OPTIONS_QUERY = "43858db979889caf4eb3e97f0238b315"

    /** The Klarna session query (KlarnaPaymentOptionsQuery) and the payment health mutation (SendPaymentHealthEventMutation). */
    private const val KLARNA_OPTIONS_QUERY = "bc5410b755b00b8110adf434082f917d"
    private const val PAYMENT_HEALTH_MUTATION = "33d23c22a07a9b64fe8ab3e0c76e9b12"

    /** The selection of a card just saved (SelectSavedCreditCardMutation). */
    private const val SELECT_SAVED_CARD_MUTATION = "0ed82893512f9a5a9b9b34e62c6a619e"

    /** A new card's addition and selection (AddAndSelectCreditCardMutation). */
    private const val ADD_AND_SELECT_CARD_MUTATION = "831088c597502576fc06653c92b3aac7"

    /** A card mutation's answer: the [card] selected for the basket, under the mutation's [name]. */
    private fun selectedCardAnswer(name: String, card: SavedCard): ShopResponse =
        ShopResponse.graphql(mapOf("customer" to mapOf("checkout" to mapOf("checkoutOrders" to mapOf(name to mapOf(
            "data" to mapOf("__typename" to "Saved_Credit_Card_Payment_Option", "typeId" to card.typeId, "holderName" to card.holderName,
                "token" to CheckoutEndpoints.token(card), "last4" to card.lastFour, "isRevalidationRequired" to false)))))))

    /** Klarna's methods as the server names them: method id, name and Klarna's payment category. */
    private val KLARNA_METHODS = listOf(Triple(46, "Klarna Sofort", "pay_now"), Triple(47, "Klarna Direct Debit", "pay_now"),
        Triple(49, "Klarna Slice It", "pay_over_time"), Triple(48, "Klarna Pay Later", "pay_later"))

    /** The toggle table's entry for the payment service's WayPay master flag. */
    private const val WAYPAY_MASTER_FLAG = "waypay_enabled_via_master_flag"

    /** The server's payment method id of the store's financing. */
    private const val FINANCING_METHOD_ID = 39

    /** The server's payment method id of PayPal. */
    private const val PAYPAL_METHOD_ID = 55

    /** The server's payment method id of a credit card. */
    const val CREDIT_CARD_METHOD_ID = 1

    /** Whether the basket holds nothing. */
    private fun cartIsEmpty(): Boolean = ShopServer.state.cart.values.none { it > 0 }

    /** Klarna's methods, offered for a basket that holds something. */
    private fun klarnaOptions(): List<Map<String, Any>> =
        if (cartIsEmpty()) emptyList()
        else KLARNA_METHODS.map { (id, name, _) -> mapOf("__typename" to "Klarna_Payment_Option", "paymentMethodId" to id, "name" to name) }

    /** The store's financing (method id 39), offered for a basket that holds something: the total over 12 months at 0% APR. */
    private fun financingOptions(): List<Map<String, Any>> {
        val total = CartEndpoints.totals(ShopServer.state).total
        if (cartIsEmpty()) return emptyList()
        return listOf(mapOf("__typename" to "Financing_Payment_Option", "paymentMethodId" to FINANCING_METHOD_ID,
            "name" to "Eldaza Financing", "basketTotal" to CartEndpoints.money(total), "monthlyPayment" to CartEndpoints.money(Math.ceil(total / 12 * 100) / 100),
            "apr" to "0%", "numberOfMonths" to 12, "vendorName" to "First Lender", "learnMoreLink" to "/financing/learn_more"))
    }

    override fun register(routes: Routes) {
        // Paying with the store's financing: the basket's payment becomes financing, for a signed-in customer's
        // non-empty basket.
        routes.post("/v/checkout/billing/select_eldaza_financing_payment_method") { request ->
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "not signed in")
                cartIsEmpty() -> ShopResponse.error(422, "empty basket")
                else -> { ShopServer.state.financingSelected = true; ShopResponse.wf(emptyMap<String, Any>()) }
            }
        }
        routes.get("/v/checkout/basket/proceed_to_checkout") { request ->
            ShopResponse.wf(mapOf("proceed_to_checkout_success" to !cartIsEmpty(),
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
                        "last4" to it.lastFour, "holderName" to it.holderName, "paymentMethodId" to it.paymentMethodId)
                } + customer.afterpayProfiles.map { mapOf("__typename" to "Saved_Afterpay_Payment_Option", "token" to it) } +
                    customer.payPalProfiles.map { (id, email) ->
                        mapOf("__typename" to "Saved_PayPal_Payment_Option", "token" to id, "email" to email, "paymentMethodId" to PAYPAL_METHOD_ID)
                    } + mapOf("__typename" to "New_PayPal_Payment_Option", "paymentMethodId" to PAYPAL_METHOD_ID) +
                    mapOf("__typename" to "New_Credit_Card_Payment_Option", "paymentMethodId" to CREDIT_CARD_METHOD_ID,
                    "holderName" to "${customer.firstName} ${customer.lastName}".trim()) + klarnaOptions() + financingOptions()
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
        // The Klarna session of the signed-in customer's basket (KlarnaPaymentOptionsQuery): one option for each Klarna
        // method, with the session's client token (its middle part the session, customer and merchant, URL-safe
        // Base64) and the method's category; none for an empty cart. Klarna's own answers are its SDK stand-in's.
        routes.graphql(KLARNA_OPTIONS_QUERY) { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val session = "klarna-${CartEndpoints.ORDER_ID}-${customer?.customerId}"
            val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(com.google.gson.Gson().toJson(mapOf(
                "clientToken" to session, "customerToken" to "customer-${customer?.customerId}", "merchantId" to "stand-in")).toByteArray())
            if (customer == null) ShopResponse.graphqlErrors("Not signed in")
            else ShopResponse.graphql(mapOf("me" to mapOf("customer" to mapOf("checkout" to mapOf("paymentOptions" to
                if (cartIsEmpty()) emptyList() else KLARNA_METHODS.map { (id, name, category) ->
                    mapOf("__typename" to "Klarna_Payment_Option", "id" to "$session-$id", "paymentMethodId" to id,
                        "name" to name, "clientToken" to "stand-in.$payload.unsigned", "sessionId" to session,
                        "paymentMethodCategory" to category)
                })))))
        }
        // A payment's failure the app reports (SendPaymentHealthEventMutation): kept in the state's health events.
        routes.graphql(PAYMENT_HEALTH_MUTATION) { request ->
            ShopServer.state.paymentHealthEvents += request.variables.get("input")?.toString().orEmpty()
            ShopResponse.graphql(mapOf("customer" to mapOf("checkout" to mapOf("checkoutOrders" to mapOf("sendPaymentHealthEvent" to true)))))
        }
        // Whether payments run through WayPay, the payment service's master flag, from the toggle table.
        routes.get("/payment/pop_proxy/status") {
            ShopResponse.json(mapOf("waypay_enabled_via_master_flag" to (ShopServer.state.toggles[WAYPAY_MASTER_FLAG] ?: false)))
        }
        // A card saved to the signed-in customer's profile from the card vault's aliases (issued by the vault only when a
        // test approves it), its last four digits, its first six (its bin, whose first digit gives the card's brand) and
        // its expiry (MM/YY, not past): a card with malformed digits, a past expiry or no vault alias is refused.
        routes.post("/payment/pop_proxy/card-tokens") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val last4 = request.param("last4").orEmpty()
            val bin = request.param("bin").orEmpty()
            val expiry = Regex("""^(\d{2})/(\d{2})$""").matchEntire(request.param("expiration").orEmpty())?.groupValues
            val now = java.time.YearMonth.now()
            val brand = mapOf('4' to (1 to "visa"), '5' to (2 to "mastercard"), '3' to (3 to "amex"))[bin.firstOrNull()]
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                !Regex("\\d{4}").matches(last4) || !Regex("\\d{6}").matches(bin) || brand == null -> ShopResponse.error(422, "invalid card number")
                expiry == null || expiry[1].toInt() !in 1..12 || java.time.YearMonth.of(2000 + expiry[2].toInt(), expiry[1].toInt()) < now ->
                    ShopResponse.error(422, "invalid expiration")
                listOf("vault_pan_token", "vault_cvv_token").any { request.param(it)?.startsWith("tok_") != true } ->
                    ShopResponse.error(402, "card not vaulted")
                else -> {
                    val card = SavedCard().apply {
                        id = (customer.savedCards.maxOfOrNull { it.id } ?: 0) + 1
                        holderName = request.param("holder_name").orEmpty(); typeId = brand.first; lastFour = last4
                    }
                    customer.savedCards = customer.savedCards + card
                    ShopResponse.json(mapOf("id" to CheckoutEndpoints.token(card), "payment_method" to "card",
                        "customer_id" to customer.customerId.toString(), "pending_revalidation" to false,
                        "card_details" to mapOf("brand" to brand.second, "expiry_month" to expiry[1], "expiry_year" to (2000 + expiry[2].toInt()).toString(), "last4" to last4)))
                }
            }
        }
        // Paying with a card just saved (SelectSavedCreditCardMutation), by its token: the basket then shows it as its
        // selected card; an unknown card answers the mutation's error.
        routes.graphql(SELECT_SAVED_CARD_MUTATION) { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val token = request.variables.getAsJsonObject("savedCard")?.get("token")?.asString
            val card = customer?.savedCards?.firstOrNull { CheckoutEndpoints.token(it) == token }
            if (card == null) ShopResponse.graphqlErrors("No saved card $token")
            else {
                ShopServer.state.selectedCardToken = token
                selectedCardAnswer("selectSavedCreditCard", card)
            }
        }
        // The provider the state names: the card vault with its vault, or the card processor, whose payment methods the
        // app creates with its publishable key.
        routes.post("/payment/pop_proxy/tokenization-provider-recommendations") {
            ShopResponse.json(when (ShopServer.state.tokenizationProvider) {
                "stripe" -> mapOf("provider" to "stripe", "credentials" to mapOf("initializationMethod" to "paymentMethod", "apiKey" to "pk_test_stand_in"))
                else -> mapOf("provider" to "vgs", "credentials" to mapOf("vault_id" to "stand-in-vault", "environment" to "sandbox"))
            })
        }
        // A new card added to the signed-in customer's profile and selected for the basket (AddAndSelectCreditCardMutation)
        // from the card processor's payment method (its id names the card's first digit, the brand, and its last four) and
        // a billing address of the customer's: any other method or address answers the mutation's error.
        routes.graphql(ADD_AND_SELECT_CARD_MUTATION) { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val option = request.variables.getAsJsonObject("newCreditCardOption")
            val method = Regex("^pm_(\\d)(\\d{4})_").find(option?.get("accessToken")?.asString.orEmpty())?.groupValues
            val brand = mapOf("4" to 1, "5" to 2, "3" to 3)[method?.get(1)]
            val addressId = option?.get("billingAddressId")?.asLong
            when {
                customer == null -> ShopResponse.graphqlErrors("Not signed in")
                method == null || brand == null -> ShopResponse.graphqlErrors("Unknown payment method")
                ShopServer.state.addresses.none { it.addressId == addressId } -> ShopResponse.graphqlErrors("No address $addressId")
                else -> {
                    val card = SavedCard().apply {
                        id = (customer.savedCards.maxOfOrNull { it.id } ?: 0) + 1
                        holderName = "${customer.firstName} ${customer.lastName}".trim(); typeId = brand; lastFour = method[2]
                    }
                    customer.savedCards = customer.savedCards + card
                    ShopServer.state.selectedCardToken = CheckoutEndpoints.token(card)
                    selectedCardAnswer("addAndSelectCreditCard", card)
                }
            }
        }
        // Paying with one of the signed-in customer's saved Afterpay or PayPal profiles (the latest payment session's profile).
        routes.post("/payment/pop_proxy/payment-sessions-latest") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val profile = request.json.get("payment_profile_id")?.asString
            val method = request.json.get("payment_method")?.asString
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                method == "paypal" && profile in customer.payPalProfiles ->
                    { ShopServer.state.selectedPayPalProfile = profile; ShopResponse.json(emptyMap<String, Any>()) }
                method != "afterpay" || profile !in customer.afterpayProfiles -> ShopResponse.error(404, "no $method profile $profile")
                else -> { ShopServer.state.selectedAfterpayProfile = profile; ShopResponse.json(emptyMap<String, Any>()) }
            }
        }
        // The shop's PayPal credentials: PayPal payments go through the card processor's client (whose stand-in declines
        // every billing agreement unless a test approves an account).
        routes.get("/payment/pop_proxy/paypal-credentials") {
            ShopResponse.json(mapOf("provider" to "braintree",
                "secrets" to mapOf("merchant_account_id" to "stand-in-merchant", "tokenization_key" to "sandbox_stand_in")))
        }
        // A PayPal account saved to the signed-in customer's profile from the processor's nonce (issued only for an
        // approved account), with one of the customer's addresses as its billing address.
        routes.post("/payment/pop_proxy/payment-profiles-create") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val profile = request.json.getAsJsonObject("profile")
            val addressId = profile?.get("billing_address_id")?.asString
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                request.json.get("payment_method_id")?.asString != PAYPAL_METHOD_ID.toString() ->
                    ShopResponse.error(404, "unknown payment method ${request.json.get("payment_method_id")}")
                profile?.get("nonce")?.asString.isNullOrEmpty() -> ShopResponse.error(402, "no PayPal nonce")
                ShopServer.state.addresses.none { it.addressId.toString() == addressId } -> ShopResponse.error(422, "no address $addressId")
                else -> {
                    val id = "pp_${customer.customerId}_${customer.payPalProfiles.size + 1}"
                    val email = profile!!.get("email")?.asString.orEmpty()
                    customer.payPalProfiles = customer.payPalProfiles + (id to email)
                    ShopResponse.json(mapOf("payment_method_id" to PAYPAL_METHOD_ID.toString(), "email" to email, "payment_profile_id" to id))
                }
            }
        }
        // The confirmation of a payment session: paid with an Afterpay profile, it waits for the customer to authorise
        // the payment on Afterpay's page (this stand-in's), which hands the result on to the return URL; the payment is
        // captured only once the customer has come back from that page and a test's own call made Afterpay approve.
        // With no Afterpay profile chosen, the session has no payment profile.
        routes.prefix("/payment/pop_proxy/payment-sessions/") { request ->
            val session = request.path.removePrefix("/payment/pop_proxy/payment-sessions/").removeSuffix("/confirm")
            val profile = ShopServer.state.selectedAfterpayProfile
            val returned = request.json.getAsJsonObject("authentication_result") != null
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "not signed in")
                !request.path.endsWith("/confirm") -> ShopResponse.error(404, "unknown request ${request.path}")
                profile == null -> ShopResponse.json(mapOf("id" to session, "status" to "PENDING_PAYMENT_PROFILE"))
                returned && ShopServer.state.afterpayApproves -> ShopResponse.json(mapOf("id" to session, "status" to "CAPTURED"))
                else -> ShopResponse.json(mapOf("id" to session, "status" to "PENDING_AUTHENTICATION", "authentication_data" to mapOf(
                    "authentication_type" to "REDIRECTION", "data" to mapOf(
                        "url" to "http://${request.headers["host"]}/afterpay/authorize?profile=$profile&total=${CartEndpoints.totals(ShopServer.state).total}",
                        "return_url" to "https://www.eldaza.com/payment/afterpay/return", "params" to listOf("status", "orderToken")))))
            }
        }
        // Paying with PayPal at the order: PayPal's page (this stand-in's) for the signed-in customer's non-empty basket,
        // never a reference transaction on a saved agreement.
        routes.post("/v/checkout/paypal/initialize_app") { request ->
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "not signed in")
                cartIsEmpty() -> ShopResponse.error(422, "empty basket")
                else -> ShopResponse.wf(mapOf("is_reference_tx" to false, "paypal_url" to
                    "http://${request.headers["host"]}/paypal/checkout?token=EC-${CartEndpoints.ORDER_ID}&total=${CartEndpoints.totals(ShopServer.state).total}"))
            }
        }
        // PayPal's page: the total, and the way back without paying (PayPal approves nothing here).
        routes.get("/paypal/checkout") { request ->
            ShopResponse(200, ("<html><body><p>PayPal ${request.query["token"]}: ${request.query["total"]}</p>" +
                "<a href=\"https://www.eldaza.com/v/checkout/paypal/cancel_paypal_checkout?token=${request.query["token"]}\">Cancel</a></body></html>").toByteArray(),
                "text/html; charset=utf-8")
        }
        // Afterpay's page, where the customer authorises the payment: the profile and the total, and the way back.
        routes.get("/afterpay/authorize") { request ->
            ShopResponse(200, ("<html><body><p>Afterpay ${request.query["profile"]}: ${request.query["total"]}</p>" +
                "<a href=\"https://www.eldaza.com/payment/afterpay/return?status=SUCCESS&orderToken=${request.query["profile"]}\">Confirm</a></body></html>").toByteArray(),
                "text/html; charset=utf-8")
        }
    }
}
