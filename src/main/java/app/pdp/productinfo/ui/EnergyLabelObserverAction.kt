/*
 * Passes ProductInfo.secondaryShipping to observeNullable with a no-argument action that clears
 * focus and a String action that shows the text as a price.
 */
package app.pdp.productinfo.ui

import pdp.di.observeNullable
import pdp.model.ProductInfo

class EnergyLabelObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        observeNullable(viewModel.secondaryShipping, HideDetailsAction(zipCodePresenter), LabelTextAction(zipCodePresenter))
    }
}
