// Part of the shop server's stand-in (see ShopServer): the store's credit account application's starting data. Its
// constants (the titles, provinces and security questions an applicant picks from) are the data file's
// `credit_account`; the customer data that fills in the form is the signed-in customer's own: name, email, phone and
// selected address (its state's short name as the province), with the cart's total as the amount to finance.
package shopserver

internal object CreditAccountEndpoints : Endpoints {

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
    }
}
