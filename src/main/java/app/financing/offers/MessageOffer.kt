/*
 * Offer whose content is a flat list of message lines.
 */
package app.financing.offers

class MessageOffer(
    offerTitle: String,
    disclosures: Map<String, String>,
    linksMap: Map<String, String>,
    val messages: List<String>
) : Offer(offerTitle, disclosures, linksMap) {
    companion object
}
