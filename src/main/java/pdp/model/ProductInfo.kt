/*
 * Gathers what the product info section shows: visibility flags, the B2B badge, pricing, zip code
 * state, flash sale end time, PLCC offer, low stock text, shipping text and bundle details.
 * Optional marks content that may be absent, while shippingGuaranteeMessage uses a nullable String
 * instead.
 */
package pdp.model

import d.a.z.optional.Optional
import pdp.price.PriceCalculation

/**
 * A plain class rather than a data class, so two instances with equal fields are still not equal.
 */
class ProductInfo(
    // Badges and message related to visibility
    val showB2BPricing: Boolean,
    val showOrderSamples: Boolean,
    val showShippingExpress: Boolean,
    val showFreeWithReview: Boolean,
    val showEnergyLabel: Boolean,
    val b2bBadge: Optional<String>,
    val pricing: PriceCalculation,
    // Zip code
    val zipCodeInfo: Optional<ZipCodeInfo>,
    // Flash sale
    val flashSaleEndTime: Optional<Long>,
    // PLCC offer
    val plccMessage: Optional<PDPProductInfoPlccMessage> ,
    // Low stock
    val lowStockText: Optional<String>,
    // Shipping
    val shippingGuaranteeMessage: String?,
    val shipsInTime: Optional<String>,
    val secondaryShipping: Optional<String>,
    val deliveryEstimate: Optional<String>,
    // Bundles
    val bundleInfo: Optional<BundleInfo>
){

    /**
     * Two lines of bundle text plus a link.
     */
    data class BundleInfo(
        val primaryInfo: String,
        val secondaryInfo: String,
        val link: String
    )

    /**
     * Zip code state is either an error message or valid codes with a flag for the change control.
     */
    sealed class ZipCodeInfo {

        data class Invalid(
            val errorMessage: String
        ) : ZipCodeInfo()

        /**
         * The delivery and entered zip codes are stored separately and may differ.
         */
        data class Valid(
            val deliveryZipCode: String,
            val enteredZipCode: String,
            val isChangeZipCodeVisible: Boolean
        ) : ZipCodeInfo()

    }

}
