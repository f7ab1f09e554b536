/*
 * A CompatibleItemsCarousel for out-of-stock products. It forwards all other arguments unchanged
 * and only adds the OutOfStockTracking instance, which it keeps and exposes.
 */
package app.pdp.carousel

import android.content.res.Resources
import app.cart.model.ProductCarousel
import app.price.PriceFormatter

/**
 * ViewModel for out of stock carousels.
 */
class OutOfStockCollectionViewModel(
    productCollectionDataModel: ProductCarousel,
    interactions: ProductPricingViewModel.PricingInteractions,
    tracking: ProductPricingViewModel.ProductTracking,
    private val oosTracking: OutOfStockCarouselViewModel.OutOfStockTracking,
    trackingEventName: String,
    priceFormatter: PriceFormatter,
    resources: Resources
) : CompatibleItemsCarousel(
    productCollectionDataModel,
    interactions,
    tracking,
    trackingEventName,
    priceFormatter,
    resources
) {
    /**
     * Returns the exact instance given to the constructor.
     */
    fun getOutOfStockTracking() = oosTracking
}
