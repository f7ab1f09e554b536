/*
 * Shows a Pricing value in the photo gallery together with salePromo, which is read from the
 * PriceCalculation given at construction and not from the Pricing argument.
 */
package app.pdp.productinfo.ui

import pdp.price.PriceCalculation

class PricingInfoAction(private val zipCodePresenter: ZipCodePresenter, private val pricing: PriceCalculation) : (PriceCalculation.Pricing) -> Unit {
    override operator fun invoke(pricingInfo: PriceCalculation.Pricing) {
        zipCodePresenter.zipCodeNavigator.showPhotoGallery(pricingInfo, pricing.salePromo)
    }
}
