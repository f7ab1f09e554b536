/*
 * Passes ProductInfo.shipsInTime to observeNullable with a no-argument placeholder action and a
 * String action that shows the text as the product name.
 */
package app.pdp.productinfo.ui

import pdp.di.observeNullable
import pdp.model.ProductInfo

class OfferStateObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        observeNullable(viewModel.shipsInTime, ShowOfferAction(zipCodePresenter), ShowTextAction(zipCodePresenter))
    }
}
