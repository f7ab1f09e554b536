// Part of the shop server's stand-in (see ShopServer): the financing application's submit. The lenders are a credit
// bureau's billing service: they decline every application (no offer, every lender among the declined ones, with
// the adverse action notice's link) unless a test's own call sets them to approve, and then each lender offers to
// finance the application's cart total over its term (the state's `financingLendersApprove`). An application without its applicant's SSN, date of birth
// or income is refused (400). The application checkout starts from is the signed-in customer's: new, or returning once
// the customer has submitted one.
package shopserver

import com.google.gson.JsonObject

internal object FinancingEndpoints : Endpoints {

    /** The lenders an application goes to: id, name and the months of its plan. */
    private val lenders = listOf(Triple("lender-1", "First Lender", 12), Triple("lender-2", "Second Lender", 24))

    override fun register(routes: Routes) {
        // The signed-in customer's financing application: the applicant's name and phone, and whether the customer has
        // applied before (returning) or not (new).
        routes.get("/v/financing/wfin_application/get_wfin_application") { request ->
            val customer = AccountEndpoints.signedInCustomer(request)
            if (customer == null) ShopResponse.error(401, "not signed in")
            else ShopResponse.wf(mapOf("schema_id" to "wfin_application", "genesis_session_id" to "genesis-${customer.customerId}",
                "customer_type" to if (customer.customerId in ShopServer.state.financingApplicants) "RETURN_CUSTOMER" else "NEW_CUSTOMER",
                "applicant" to mapOf("schema_id" to "applicant", "first_name" to customer.firstName, "last_name" to customer.lastName,
                    "name_suffix" to "", "phone" to customer.phone),
                "terms_and_conditions" to mapOf("schema_id" to "terms", "disclosure_text" to "By applying you agree to the lenders' terms.",
                    "lender_link_map" to lenders.map { mapOf("name" to it.second) }),
                "application_public_key" to "stand-in-key"))
        }
        routes.post("/v/financing/wfin_application/submit_application") { request ->
            val data = request.json.getAsJsonObject("applicationData")
            val applicant = data?.getAsJsonObject("applicant")
            val missing = listOf("ssn", "birth_date", "annual_income").filter { applicant?.text(it).isNullOrBlank() }
            if (data == null || missing.isNotEmpty()) ShopResponse.error(400, "missing: ${missing.ifEmpty { listOf("applicationData") }}")
            else {
                AccountEndpoints.signedInCustomer(request)?.let { ShopServer.state.financingApplicants += it.customerId }
                ShopResponse.wf(decision(data))
            }
        }
    }

    private fun decision(data: JsonObject): Map<String, Any?> {
        val total = data.getAsJsonObject("cart")?.get("total_amount")?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
        val token = "tracking-${data.text("genesis_session_id").orEmpty()}"
        if (!ShopServer.state.financingLendersApprove) {
            return mapOf("newOffers" to emptyList<Any>(), "declinedLenders" to lenders.map { it.second },
                "adverseActionLink" to "/financing/adverse_action", "trackingToken" to token,
                "basketTotal" to "%.2f".format(total))
        }
        return mapOf("newOffers" to lenders.map { (id, name, months) ->
            mapOf("lenderId" to id, "lenderName" to name, "offerType" to "LOAN", "offerToken" to "$id-$token",
                "offerName" to "$months months", "duration" to "$months", "availableBalance" to total,
                "monthlyPayment" to Math.ceil(total / months).toInt(), "apr" to "0", "totalCost" to total, "downPayment" to 0.0,
                "isApplicableToBasket" to true)
        }, "declinedLenders" to emptyList<String>(), "trackingToken" to token, "basketTotal" to "%.2f".format(total))
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
