// Part of the shop server's stand-in (see ShopServer): the store's credit account application's starting data. Its
// constants (the titles, provinces and security questions an applicant picks from) are the data file's
// `credit_account`; the customer data that fills in the form is the signed-in customer's own: name, email, phone and
// selected address (its state's short name as the province), with the cart's total as the amount to finance. An
// applicant who agreed to the terms gets a two-factor session, whose page asks for the code sent to their phone. A
// submitted application names its session; the credit bureau's stand-in declines it unless a test granted a limit,
// and then grants a tenth of the applicant's personal income, up to that limit, opening the applicant's account,
// which the holder may close again. The two-factor page's events the app reports are kept by their client action. A basket paid with the customer's credit account card carries the account's
// special financing offers over its total.
package shopserver

internal object CreditAccountEndpoints : Endpoints {

    /** The server's payment method id of the store's credit account. */
    const val CREDIT_ACCOUNT_METHOD_ID = 45

    /**
     * The credit account's offers for a basket paid with one of the customer's credit account cards: 5% of the total
     * back in rewards, and special financing of the total over 6 and 12 months, each with its monthly payment rounded up
     * to whole dollars and the terms' disclosure; none for a basket paid otherwise.
     */
    fun checkoutBenefits(state: ShopState, total: Double): Map<String, Any?>? {
        val card = state.customer.savedCards.firstOrNull { CheckoutEndpoints.token(it) == state.selectedCardToken }
        if (card?.paymentMethodId != CREDIT_ACCOUNT_METHOD_ID) return null
        return mapOf("title" to "Special financing offers",
            "disclosures" to listOf(mapOf("key" to "terms", "text" to "Subject to credit approval.", "link" to "/financing/cyletra/terms")),
            "reward_offer" to mapOf("title" to "5% back in rewards", "details" to listOf("Earn \$%.2f in rewards on this order".format(total * 0.05))),
            "financing_offers" to listOf(6, 12).map { months ->
                val monthly = Math.ceil(total / months).toInt()
                mapOf("title" to "$months months special financing", "months" to months,
                    "details" to listOf(listOf("\$$monthly/mo. for $months months, no interest if paid in full", "Subject to credit approval.")))
            })
    }

    override fun register(routes: Routes) {
        routes.get("/v/financing/cyletra/application/get_application_constants") { _ ->
            val account = ShopServer.state.creditAccount
            ShopResponse.wf(mapOf("salutation" to mapOf("options" to account.salutations),
                "province" to mapOf("options" to account.provinces),
                "security_qid" to mapOf("options" to account.securityQuestions)))
        }
        routes.get("/v/financing/cyletra/application/get_customer_data") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.error(401, "not signed in")
            else {
                val state = ShopServer.state
                val address = state.addresses.firstOrNull { it.selected }
                ShopResponse.wf(mapOf("totalAmount" to CartEndpoints.totals(state).total,
                    "firstName" to customer.firstName, "lastName" to customer.lastName, "email" to customer.email,
                    "phoneNumber" to customer.phone,
                    "address" to address?.let { a -> mapOf("address1" to a.address1, "address2" to a.address2, "city" to a.city,
                        "province" to state.states.firstOrNull { it.id == a.stateId }?.shortName, "postalCode" to a.postalCode) }))
            }
        }
        routes.post("/v/cyletra/get_2fa_widget_url") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            val application = com.google.gson.JsonParser.parseString(request.body).asJsonObject
            val phone = application.get("phone_number")?.asString.orEmpty().filter { it.isDigit() }
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                application.get("tos_agreement")?.asBoolean != true -> ShopResponse.error(400, "the terms were not agreed to")
                phone.length < 4 -> ShopResponse.error(400, "no phone number to send the code to")
                else -> {
                    val sessions = ShopServer.state.twoFactorSessions
                    val session = "2fa-${customer.customerId}-${sessions.size + 1}"
                    sessions[session] = phone
                    ShopResponse.wf(mapOf("url" to "http://${request.headers["host"]}/v/cyletra/2fa_widget?session=$session"))
                }
            }
        }
        routes.post("/v/financing/cyletra/application/submit_application") { request ->
            val details = com.google.gson.JsonParser.parseString(request.body).asJsonObject.getAsJsonObject("application_details")
            val state = ShopServer.state
            val granted = state.creditLimitGranted
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "not signed in")
                details?.get("widget_session_id")?.asString !in state.twoFactorSessions -> ShopResponse.error(400, "unknown two-factor session")
                details.get("tos_agreement")?.asBoolean != true -> ShopResponse.error(400, "the terms were not agreed to")
                granted == null -> ShopResponse.json(mapOf("response" to mapOf("error_message" to "application_declined")), 422)
                else -> {
                    val income = details.get("personal_income")?.asString?.toIntOrNull() ?: 0
                    val limit = minOf(granted, income / 10 / 100 * 100)
                    state.openCreditAccounts[AccountEndpoints.signedInCustomer(request)!!.customerId] = limit
                    ShopResponse.wf(mapOf("status" to "approved", "ptWfToken" to "token-${details.get("widget_session_id").asString}",
                        "creditLimit" to limit, "air" to 29.99))
                }
            }
        }
        routes.post("/v/financing/cyletra/application/close_account") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            when {
                customer == null -> ShopResponse.error(401, "not signed in")
                ShopServer.state.openCreditAccounts.remove(customer.customerId) == null -> ShopResponse.error(404, "no open credit account")
                else -> ShopResponse.wf(mapOf("status" to "closed"))
            }
        }
        routes.post("/v/cyletra/log_widget_event_response") { request ->
            val event = com.google.gson.JsonParser.parseString(request.body).asJsonObject
            ShopServer.state.widgetEvents += event.get("client_action")?.asString.orEmpty()
            ShopResponse.json(emptyMap<String, Any>())
        }
        routes.get("/v/cyletra/2fa_widget") { request ->
            val phone = ShopServer.state.twoFactorSessions[request.query["session"]] ?: return@get ShopResponse.notFound()
            ShopResponse(200, "<html><body><h1>Enter your code</h1><p>We sent a code to the phone number ending in ${phone.takeLast(4)}.</p></body></html>"
                .toByteArray(), "text/html; charset=utf-8")
        }
    }
}
