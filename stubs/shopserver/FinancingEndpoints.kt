// Part of the shop server's stand-in (see ShopServer): the financing application's submit. The lenders are a credit
// bureau's billing service: they decline every application (no offer, every lender among the declined ones, with
// the adverse action notice's link) unless a test's own call sets them to approve, and then each lender offers to
// finance the application's cart total over its term (the state's `financingLendersApprove`). An application without its applicant's SSN, date of birth
// or income is refused (400).
package shopserver

import com.google.gson.JsonObject

internal object FinancingEndpoints : Endpoints {

    /** The lenders an application goes to: id, name and the months of its plan. */
    private val lenders = listOf(Triple("lender-1", "First Lender", 12), Triple("lender-2", "Second Lender", 24))

    override fun register(routes: Routes) {
        routes.post("/v/financing/wfin_application/submit_application") { request ->
            val data = request.json.getAsJsonObject("applicationData")
            val applicant = data?.getAsJsonObject("applicant")
            val missing = listOf("ssn", "birth_date", "annual_income").filter { applicant?.text(it).isNullOrBlank() }
            if (data == null || missing.isNotEmpty()) ShopResponse.error(400, "missing: ${missing.ifEmpty { listOf("applicationData") }}")
            else ShopResponse.wf(decision(data))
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
