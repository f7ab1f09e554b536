package app.pdp

/** The product's first financing offer: its message, and the link's text and address (`FinancingOfferParser`). */
class FinancingOffer(val message: String, val linkText: String, val url: String) {
    companion object
}
