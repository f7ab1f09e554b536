/*
 * Assembles a product model from optional product info: review stats, a flash-deal end time parsed
 * from a timestamp string, the stock flag, prices and urls. Item and unit prices go through the
 * price parser, and structured pricing goes through the price model mapper. Missing fields fall
 * back to 0, an empty string, false or null, so a null input still yields a full model.
 */
package app.homepage.tarot.parser

import app.cards.model.CustomerReviewsDataModel
import app.cards.model.ProductDataModel
import app.price.component.PriceModelMapper
import homepage.models.ProductInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

open class ProductDetailsParser(
    private val customerReviewsParser: CustomerReviewsParser,
    private val priceParser: PriceParser,
    private val pricingDataModelProvider: PriceModelMapper,
) {
    open fun parseProductDetails(productInfoGraphQL: ProductInfo?): ProductDataModel {

        // let runs even on null, so a missing review block still gives a rating of 0 and a count
        // of 0.
        val customerReviews = productInfoGraphQL?.customerReviews.let { customerReviewsGraphQL ->
            CustomerReviewsDataModel(
                averageRatingValue = customerReviewsGraphQL?.averageRatingValue ?: 0F,
                ratingCount = customerReviewsGraphQL?.ratingCount ?: 0,
            )
        }

        // The end time is epoch milliseconds; 0 means the end date is absent or matched neither
        // pattern.
        var endDate: Long = 0
        try {
            val endDateText = productInfoGraphQL?.displayInfo?.belviVia?.endDate
            if (endDateText != null) {
                // The second pattern is tried only when the first throws. Its ParseException
                // escapes to the outer catch, which leaves the end date at 0.
                endDate = try {
                    // parse the original iso format
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                    sdf.parse(endDateText)?.time ?: throw ParseException("Date parser returned null: $endDateText", 0)
                } catch (e: ParseException) {
                    // fall back to the second zone format
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)
                    sdf.parse(endDateText)?.time ?: throw ParseException("Date parser returned null: $endDateText", 0)
                }
            }
        } catch (e: ParseException) {
            // neither format matched; the end date stays 0
        }


        return ProductDataModel(
            customerReviews = customerReviews,
            flashDealEndDateAsTime = endDate,
            hasStock = productInfoGraphQL?.hasStock == true,
            priceDataModel = pricingDataModelProvider.toProductPriceModel(pricing = productInfoGraphQL?.productPricing),
            itemPrice = priceParser.parsePrice(productInfoGraphQL?.itemPrice),
            promoText = productInfoGraphQL?.promoText,
            saleBanner = productInfoGraphQL?.saleBanner,
            selectedImageId = productInfoGraphQL?.selectedImageId ?: 0,
            sku = productInfoGraphQL?.sku ?: "",
            unitPrice = priceParser.parsePrice(productInfoGraphQL?.unitPrice),
            url = productInfoGraphQL?.url ?: "",
        )
    }
}
