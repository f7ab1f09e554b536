// Part of the shop server's stand-in (see ShopServer): the store card's landing page and the card application's
// initial data. The landing page is the data file's; the application's data is the signed-in customer's own (name,
// email, phone, selected address), with the states an address may be in and the application's terms and texts.
// The prescreen of a card offer for a checkout's shipping address is the card issuer's credit decision: no offer
// unless a test's own call sets the issuer to pre-approve (the state's `cardPrescreenApproves`); the address must be
// one of the signed-in customer's.
package shopserver

internal object CreditCardEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/eldaza_card/wfcc_schema_landing") { ShopResponse.wf(ShopServer.state.cardLanding) }
        routes.get("/a/wfcc/wfcc_application/get_full_application_initial_data") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.error(401, "sign in to apply") else ShopResponse.wf(initialData(ShopServer.state, customer))
        }
        routes.post("/v/plcc/prescreen/get_offer") { request ->
            val addressId = request.json.getAsJsonObject("address")?.get("address_id")?.asLong
            val address = ShopServer.state.addresses.firstOrNull { it.addressId == addressId }
            when {
                AccountEndpoints.signedInCustomer(request) == null -> ShopResponse.error(401, "sign in first")
                address == null -> ShopResponse.error(404, "no address $addressId")
                else -> ShopResponse.wf(prescreenOffer(address))
            }
        }
    }

    /** The issuer's answer for the address: no offer, or (pre-approved) the card's offer with its disclosures. */
    private fun prescreenOffer(address: Address): Map<String, Any?> {
        if (!ShopServer.state.cardPrescreenApproves) return mapOf("show_offer" to false)
        return mapOf(
            "show_offer" to true,
            "prescreen_id" to 7000 + address.addressId,
            "pre_approved_description" to "You're pre-approved for the store card, ${address.fullName}",
            "customer_approved_subtitle_message" to "Pre-approved",
            "first_order_promotion_message" to "Save \$25 on this order",
            "financing_promotion_message" to "12 months special financing on this order",
            "first_order_promo_discount" to 25,
            "first_order_promo_minimum" to 100,
            "card_image_id" to 1,
            "offerDetailsTitle" to "Offer details",
            "ctaButtonText" to "Apply now",
            "citiRtpsFirstDisclosureTitle" to "Savings offer", "citiRtpsFirstDisclosure" to "Valid on your first order.",
            "citiRtpsSecondDisclosureTitle" to "Financing offer", "citiRtpsSecondDisclosure" to "On orders of \$500 or more.",
            "disclosureMap" to listOf(mapOf("tag" to "1", "text" to "Subject to credit approval.")),
            "landingPageUrl" to "/eldaza_card"
        )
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
