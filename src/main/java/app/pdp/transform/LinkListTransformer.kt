/*
 * Collects the product's price messages: a Sale from the sale banner, then a Promotion from the
 * promo text. Any value that is null or blank is skipped, so the list holds zero to two items.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PriceMessage
import app.product.model.PdpProduct

class LinkListTransformer : Converter2<PdpProduct, List<PriceMessage>> {

    override fun map(input: PdpProduct): List<PriceMessage> {
        val priceMessages = mutableListOf<PriceMessage>()

        if (!input.saleBanner.isNullOrBlank()) {
            priceMessages.add(PriceMessage.Sale(input.saleBanner!!))
        }

        if (!input.promoText.isNullOrBlank()) {
            priceMessages.add(PriceMessage.Promotion(input.promoText!!))
        }

        return priceMessages
    }
}
