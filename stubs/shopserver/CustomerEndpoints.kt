// Part of the shop server's stand-in (see ShopServer): the customer calls of the start's flows — the user lookup
// (the stored and registered customers' emails are known, any other answers 404), the email gateway's sign-up
// (each submitted email gets a customer serial number, sent back as the CSNID cookie), and the recognition of that
// number and of the customer it stands for.
package shopserver

internal object CustomerEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/user/lookup") { request ->
            val email = request.param("email").orEmpty()
            val customer = ShopServer.state.customerByEmail(email)
            if (customer == null) ShopResponse.error(404, "no account for $email")
            else ShopResponse.wf(mapOf("accounts" to customer.authFactors.map { mapOf("type" to it) },
                "primaryEmail" to customer.email, "status" to "ACTIVE"))
        }
        routes.post("/a/email_acquisition/email/submit") { request ->
            val state = ShopServer.state
            val email = request.param("email").orEmpty().trim().lowercase()
            if (!ShopState.isEmail(email)) {
                ShopResponse.wf(mapOf("success" to false, "invalidEmail" to true))
            } else {
                val known = state.subscribers.containsKey(email)
                val csnId = state.subscribers.getOrPut(email) { "CSN${1000 + state.subscribers.size}" }
                ShopResponse.wf(mapOf("success" to true, "newCustomer" to !known, "isDoiConfirmed" to known))
                    .withCookie("CSNID", csnId)
            }
        }
        routes.post("/v1/customer/recognize") { request ->
            val csnId = request.param("csnid")
            val known = csnId != null && csnId in ShopServer.state.subscribers.values
            ShopResponse.wf(if (known) mapOf("success" to true, "customerGUID" to csnId)
                            else mapOf("success" to false, "errors" to mapOf("csnid" to "Unknown customer")))
        }
        routes.post("/v/customer/user_recognized") { request ->
            val state = ShopServer.state
            val csnId = request.cookie("CSNID")
            val email = state.subscribers.entries.firstOrNull { it.value == csnId }?.key
            if (email == null) ShopResponse.wf(null)
            else ShopResponse.wf(mapOf(
                "csn_id" to csnId,
                "email_address" to email,
                "customer_id" to (if (email.equals(state.customer.email, true)) state.customer.customerId.toString() else "")
            ))
        }
    }
}
