/*
 * Turns a GraphQL product response into a flash-deal product data model, pulling the strikethrough
 * price, label, pricing model and display fields out of nullable response parts. Missing text
 * fields become empty strings, so callers get a complete model even from a sparse response.
 */
package d.a.sales.parser

import app.price.component.PriceModelMapper
import app.countdown.BelviViaProductDataModel
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.graphql.GraphQLProductResponse

open class BelviViaProductDataModelParser(private val pricingDataModelProvider: PriceModelMapper) {

    companion object {
        private const val TAG = "BelviViaProductDataModelParser"
        private const val EMPTY_MESSAGE = "flash deals product is null"
    }

    /**
     * Position and tracking key default to 0 and an empty string when the caller has none.
     */
    data class Input(
            val product: GraphQLProductResponse,
            val index: Int = 0,
            val trackingKey: String = ""
    )

    @Throws(ParsingException::class)
    open fun parse(input: Input): BelviViaProductDataModel {
        val product = input.product
        val pos = input.index
        val trackingKey = input.trackingKey

        val flashDeal = product.displayInfo?.displayInfoBelviVia
        /**
         * Only the first strikethrough price is used; it is null when display info, the flash deal
         * block or the price list is missing or empty.
         */
        val price = flashDeal?.strikethroughPrices?.firstOrNull()

        val productResponsePrice = price?.price
        val promotionText = price?.label.orEmpty()
        val sku = product.sku.orEmpty()
        /**
         * Calling toString on a nullable id gives the text "null" when the lead image or its id is
         * absent.
         */
        val productId = product.leadImage?.id.toString()
        val name = product.name.orEmpty()
        /**
         * A missing customer price becomes NaN instead of zero.
         */
        val salePrice = product.unitPrice?.customerPrice ?: Double.NaN
        val endDate = product.endDateMillis
        val productPriceModel = pricingDataModelProvider.toProductPriceModel(product.productPricing)
        val promotionDealText = product.promoText.orEmpty()
        /**
         * The manufacturer name is tried first, then the manufacturer's short name, then an empty
         * string.
         */
        val manufactureName = product.manufacturerName ?: product.manufacturer?.shortName ?: ""

        return BelviViaProductDataModel(
                pos,
                trackingKey,
                priceDataModel = productPriceModel,
                strikeThroughPricePrefix = promotionText,
                strikeThroughPrice = productResponsePrice,
                promoText = promotionDealText,
                sku = sku,
                imageIreId = productId,
                productName = name,
                price = salePrice,
                saleEndMillis = endDate,
                manufacturerName = manufactureName,
                product = product)
    }
}
