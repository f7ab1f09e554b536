/*
 * Immutable product info for one SKU that holds the raw entered zip code next to the optional
 * resolved zip code and city.
 */
package pdp.model

import pdp.model.PDPProductInfoPlccMessage as PlccMessage

import app.pdp.model.PDPDisplayInfo as DisplayInfo
import app.pdp.model.PDPMarketingPromotion as MarketingPromotion2
import d.a.z.optional.Optional
import pdp.price.PriceCalculation
import java.math.BigDecimal

/**
 * Missing values are Optional, except productShippingText, which is nullable, so readers must
 * handle both forms.
 */
data class PDPProductInfoDataModel(
    val sku: String,
    val attributes: List<ProductAttribute>,
    val specialUnitPerBox: Optional<BigDecimal>,
    val displayInfo: Optional<DisplayInfo>,
    val flashSaleEndTime: Optional<String>,
    val skuTypes: List<String>,
    val enteredZipCode: String,
    val zipCode: Optional<String>,
    val zipCodeCity: Optional<String>,
    val lowStockText: Optional<String>,
    val plccMessage: Optional<PlccMessage>,
    val productShippingText: String?,
    val productDeliveryEstimateText: Optional<String>,
    val secondaryShippingText: Optional<String>,
    val shipsInTimeMessage: Optional<String>,
    val marketingPromotion: Optional<MarketingPromotion2>,
    val errorMessage: Optional<String>,
    val price: PriceCalculation
)
