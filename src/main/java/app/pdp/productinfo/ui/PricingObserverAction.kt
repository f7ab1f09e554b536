/*
 * Passes PriceCalculation.pricing to observeNullable with a no-argument hideSpinner action and a
 * PricingInfoAction that keeps the whole calculation so it can also read salePromo.
 */
package app.pdp.productinfo.ui

import pdp.di.observeNullable
import pdp.price.PriceCalculation

class PricingObserverAction(private val zipCodePresenter: ZipCodePresenter) : (PriceCalculation) -> Unit {
    override operator fun invoke(pricing: PriceCalculation) {
        observeNullable(pricing.pricing, ShowProductDetailsAction(zipCodePresenter), PricingInfoAction(zipCodePresenter, pricing))
    }
}
