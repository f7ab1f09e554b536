/*
 * Maps a nullable GraphQL product response to a simple carousel price, built from its consolidated
 * sale price formatted for display.
 */
package app.product.carousel.item.pricetext

import app.pdp.Converter2 as Converter
import app.price.PriceFormatter
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import d.a.z.ta.pdpcarousel.PdpCarouselPrice

class ProductPriceMapper(private val priceFormatter: PriceFormatter) : Converter<GraphQLProductResponse?, PdpCarouselPrice?> {

    override fun map(from: GraphQLProductResponse?): PdpCarouselPrice? {
        // The return inside let means a null response or null sale price falls through to the null
        // result below; the currency label is passed only when the formatter uses a price suffix.
        from?.consolidatedSalePrice?.let { consolidatedPrice ->
            return PdpCarouselPrice.Simple(
                priceFormatter.formatPriceDisplay(consolidatedPrice),
                if (priceFormatter.usesPriceSuffix) priceFormatter.currencyLabel else ""
            )
        }
        return null
    }
}
