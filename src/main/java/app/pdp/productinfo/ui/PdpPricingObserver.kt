/*
 * Passes the RRP price to FlowUtils.ifEmptyOrPresent with a zero-argument retry-button action and
 * a String-taking title action.
 */
package app.pdp.productinfo.ui

import pdp.di.FlowUtils
import pdp.price.PriceCalculation

class PdpPricingObserver(private val zipCodePresenter: ZipCodePresenter) : (PriceCalculation) -> Unit {
    override fun invoke(pricing: PriceCalculation) {
        FlowUtils.ifEmptyOrPresent(pricing.rrpPrice.price, PdpRetryAction(zipCodePresenter), PdpTextChangeListener(zipCodePresenter))
    }
}
