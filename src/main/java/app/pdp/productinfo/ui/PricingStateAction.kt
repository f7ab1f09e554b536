/*
 * Passes PriceCalculation.openBoxPrice to observeNullable with a no-argument action that hides the
 * warning and a String action that shows the text through showSku.
 */
package app.pdp.productinfo.ui

import pdp.di.observeNullable
import pdp.price.PriceCalculation

class PricingStateAction(private val zipCodePresenter: ZipCodePresenter) : (PriceCalculation) -> Unit {
    override operator fun invoke(pricing: PriceCalculation) {
        observeNullable(pricing.openBoxPrice, HideOfferAction(zipCodePresenter), MinClearancePriceAction(zipCodePresenter))
    }
}
