/*
 * Passes ProductInfo.lowStockText to observeNullable with a no-argument action that opens the
 * share sheet and a String action that calls showImageUrl.
 */
package app.pdp.productinfo.ui

import pdp.di.observeNullable
import pdp.model.ProductInfo

class OfferObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        observeNullable(viewModel.lowStockText, ShowDetailsAction(zipCodePresenter), TextUpdateAction(zipCodePresenter))
    }
}
