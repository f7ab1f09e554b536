/*
 * Derives display-ready values for an open-box product from a GraphQL product response. Missing
 * text fields default to empty, and minimum clearance and regular prices are taken across option
 * combinations. The init block runs once at construction and sets the bottom shipping text and
 * visibility from a delivery estimate stripped of its [f] markers. Which price is shown depends on
 * whether the product has a special SKU type.
 */
package d.a.openbox.sales.product

import android.view.View
import app.core.common.R
import app.text.HtmlTextFormatter
import app.databinding26.model.BaseDataModel
import app.resources6.StoreConfig
import com.eldaza.models.responses.graphql.GraphQLProductResponse

open class OpenBoxProductDataModel constructor(
        val productResponse: GraphQLProductResponse,
        stringUtil: HtmlTextFormatter,
        featureProvider: StoreConfig
) : BaseDataModel() {
    val sku = productResponse.sku.orEmpty()
    val name = productResponse.name.orEmpty()
    /**
     * If leadImage or its id is null, toString yields the string "null", not an empty string.
     */
    val imageIreId = productResponse.leadImage?.id.toString()
    val manufacturerName = productResponse.manufacturer?.name.orEmpty()
    /**
     * saleBanner wins whenever it is non-null, even if empty; promoText is used only when
     * saleBanner is null.
     */
    val promoText = productResponse.saleBanner ?: productResponse.promoText.orEmpty()
    val freeShipText = productResponse.shipping?.messages?.firstOrNull()?.text.orEmpty()
    val averageOverallRating = productResponse.averageOverallRating
    val numStarRatings = productResponse.numStarRatings
    val isKit = productResponse.isKit
    val isInStock = productResponse.isInStock
    private val isSpecialSku = productResponse.specialSkuType != 0
    val isFlooringOrWallpaper = productResponse.isFlooringOrWallpaper

    /**
     * Lowest customerPrice among option combinations, skipping null prices, so 45.0 and 39.5 give
     * 39.5; a null optionCombinations gives DEFAULT_PRICE.
     */
    val clearanceMin = productResponse.optionCombinations
            ?.mapNotNull { it.unitPrice?.customerPrice }
            ?.min() ?: DEFAULT_PRICE
    private val regularMin = productResponse.optionCombinations
            ?.mapNotNull { it.unitPrice?.everydayPrice }
            ?.min() ?: DEFAULT_PRICE
    /**
     * Uses the first price entry typed "CustomerPrice"; if there is none or its price is null,
     * falls back to unitPrice.customerPrice.
     */
    private val pricePerItem = productResponse.prices
            .firstOrNull { it.typeName == "CustomerPrice" }?.price
            ?: productResponse.unitPrice.customerPrice

    var shippingInfoBottomVisibility = View.GONE
        private set
    val shippingInfoBottomTextColor = R.color.legacy_color_black
    var shippingInfoBottomText: String? = null
        private set
    val showManufacturerName = featureProvider.shouldShowManufacturerName()

    /**
     * Any nonzero specialSkuType shows the per-item customer price; type 0 shows the lowest
     * everyday price, such as regularMin 59.0.
     */
    val displayPrice: Double
        get() = if (isSpecialSku) pricePerItem else regularMin

    init {
        productResponse.deliveryMessaging?.let {
            // Only a non-blank estimate makes the bottom shipping info visible; otherwise it stays
            // GONE with null text.
            if (!stringUtil.isBlank(it.deliveryEstimateMessage)) {
                shippingInfoBottomVisibility = View.VISIBLE
                // Drops the [f]...[/f] markup around the highlighted part of the message
                shippingInfoBottomText = it.deliveryEstimateMessage.split("[f]").let { split ->
                    if (split.size == 2) {
                        // Keeps the text around the markers, so "Arrives
                        // [f]Mon[/f] soon" becomes "Arrives Mon soon".
                        split[0] + split[1].replace("[/f]", "")
                    } else {
                        // With no [f] marker, or more than one, the message is used unchanged.
                        it.deliveryEstimateMessage
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_PRICE = 0.0
    }
}
