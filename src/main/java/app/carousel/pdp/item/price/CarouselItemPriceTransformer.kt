/*
 * Decides how a carousel item's price is shown from its sale and list prices. Values from
 * unitPrice are preferred, with the top-level unit prices as fallback. Every variant formats its
 * amounts with the injected formatter and carries the formatter's currency label.
 */
package app.carousel.pdp.item.price

import app.pdp.Converter2 as Converter
import d.a.z.ta.pdpcarousel.PdpCarouselPrice
import app.price.PriceFormatter
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class CarouselItemPriceTransformer(private val priceFormatter: PriceFormatter) :
    Converter<GraphQLProductResponse?, PdpCarouselPrice?> {

    override fun map(input: GraphQLProductResponse?): PdpCarouselPrice? {
        if (input == null) return null
        val unitSalePrice = input.unitPrice?.customerPrice ?: input.unitSalePrice
        val unitListPrice = input.unitPrice?.listPrice ?: input.unitListPrice
        // A list price of zero or less gives a Simple price that shows only the sale price.
        // Otherwise an old price is shown, with no comparison against the sale price. The layout
        // then depends on the character length of the raw list price's toString, so decimal points
        // and fraction digits count. For example, 1500 stays under 8 characters and gives
        // Discounted, while 12345678 reaches 8 and gives Vertical.
        return when {
            unitListPrice <= 0 -> PdpCarouselPrice.Simple(
                priceFormatter.formatPriceDisplay(unitSalePrice),
                priceFormatter.currencyLabel
            )
            unitListPrice.toString().length < MAX_PRICE_LENGTH -> PdpCarouselPrice.Discounted(
                currentPrice = priceFormatter.formatPriceDisplay(unitSalePrice),
                symbol = priceFormatter.currencyLabel,
                oldPriceText = priceFormatter.formatPriceDisplay(unitListPrice)
            )
            else -> PdpCarouselPrice.Vertical(
                currentPrice = priceFormatter.formatPriceDisplay(unitSalePrice),
                symbol = priceFormatter.currencyLabel,
                oldPriceText = priceFormatter.formatPriceDisplay(unitListPrice)
            )
        }
    }

    companion object {
        /**
         * A positive list price whose string form has this many characters or more uses the
         * Vertical layout.
         */
        private const val MAX_PRICE_LENGTH = 8
    }
}
