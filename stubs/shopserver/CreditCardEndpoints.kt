// Part of the shop server's stand-in (see ShopServer): the store card's landing page and the card application's
// initial data. The landing page is the data file's; the application's data is the signed-in customer's own (name,
// email, phone, selected address), with the states an address may be in and the application's terms and texts.
// Credit decisions are not made here.
package shopserver

internal object CreditCardEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/eldaza_card/wfcc_schema_landing") { ShopResponse.wf(ShopServer.state.cardLanding) }
        routes.get("/a/wfcc/wfcc_application/get_full_application_initial_data") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.error(401, "sign in to apply") else ShopResponse.wf(initialData(ShopServer.state, customer))
        }
    }

    private fun initialData(state: ShopState, customer: Customer): Map<String, Any?> {
        val application = state.cardApplication
        val address = state.addresses.firstOrNull { it.selected } ?: state.addresses.firstOrNull()
        fun stateOf(id: Int?) = state.states.firstOrNull { it.id == id }?.let { mapOf("stateID" to it.id, "shortName" to it.shortName) }
        return mapOf(
            "applicationKey" to "application-${customer.customerId}",
            "applicationContext" to "NEW_APPLICATION",
            "applicationData" to mapOf(
                "firstName" to customer.firstName,
                "lastName" to customer.lastName,
                "email" to customer.email,
                "phoneNumber" to customer.phone,
                "phoneType" to application.phoneTypes.firstOrNull(),
                "termsCode" to application.termsCode,
                "address" to address?.let {
                    mapOf("address1" to it.address1, "address2" to it.address2, "city" to it.city,
                        "state" to stateOf(it.stateId), "postalCode" to it.postalCode)
                },
                "states" to state.states.map { stateOf(it.id) },
                "availableResidenceTypes" to application.residenceTypes,
                "availablePhoneTypes" to application.phoneTypes,
                "uiData" to application.disclosures
            )
        )
    }
}
