/*
 * Offer for a plan, identified by planId, with its messages grouped as a list of lists.
 */
package app.financing.offers

class PlanOffer(
    offerTitle: String,
    disclosures: Map<String, String>,
    linksMap: Map<String, String>,
    val planId: Int,
    val messages: List<List<String>>
) : Offer(offerTitle, disclosures, linksMap) {
    companion object {
        private const val INVALID_PLAN_ID = -1
    }
}
