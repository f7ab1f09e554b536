/*
 * Maps a GraphQL product response to a product tile model. It fills absent fields with defaults,
 * takes pricing from the given mapper and the item tracking key from the caller, and returns null
 * when the result fails isValid, which only needs a non-empty name and URL.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel
import app.price.component.PriceModelMapper
import d.a.pricing.PriceDataModel
import com.eldaza.models.responses.graphql.GraphQLProductResponse

data class MeltafenProductDataModel(
    val imageIreId: Int,
    val name: String,
    val manufacturerName: String,
    val badgeText: String,
    val everydayPrice: Double,
    val listPrice: Double,
    val ratingsCount: Int,
    val ratingValue: Float,
    val url: String,
    val itemIndexTrackingKey: String,
    val priceDataModel: PriceDataModel?
) : BaseDataModel() {

    fun isValid(): Boolean = name.isNotEmpty() && url.isNotEmpty()

    companion object {
        fun fromProduct(
            product: GraphQLProductResponse,
            pricingDataModelProvider: PriceModelMapper,
            trackingKey: String
        ): MeltafenProductDataModel? {
            // A missing lead image gives image id 0.
            val imageIreId = (product.leadImage?.id ?: 0).toInt()
            val name = product.name.orEmpty()
            val manufacturerName = product.manufacturer?.shortName.orEmpty()
            val badgeText = product.promoText.orEmpty()
            // Missing unit prices become NaN, and isValid ignores prices, so a returned model can
            // carry NaN for either price.
            val everydayPrice = product.unitPrice?.customerPrice ?: Double.NaN
            val listPrice = product.unitPrice?.listPrice ?: Double.NaN
            // Missing reviews give a zero count and a rating of 0.
            val ratingsCount = product.customerReviews?.ratingCount ?: 0
            val ratingValue = product.customerReviews?.averageRatingValue ?: 0F
            val url = product.url.orEmpty()
            // The mapper's result is stored as the nullable priceDataModel.
            val priceDataModel = pricingDataModelProvider.toProductPriceModel(product.productPricing)
            val productDataModel =
                MeltafenProductDataModel(
                    imageIreId,
                    name,
                    manufacturerName,
                    badgeText,
                    everydayPrice,
                    listPrice,
                    ratingsCount,
                    ratingValue,
                    url,
                    trackingKey,
                    priceDataModel
                )
            return if (!productDataModel.isValid()) null else productDataModel
        }
    }
}
