/*
 * Promotional offer that carries a promo code and a flat list of messages.
 */
package app.financing.offers

class PromoOffer(
    promoTitle: String,
    disclosures: Map<String, String>,
    linksMap: Map<String, String>,
    val code: String,
    val messages: List<String>
) : Offer(promoTitle, disclosures, linksMap) {
    companion object
}
