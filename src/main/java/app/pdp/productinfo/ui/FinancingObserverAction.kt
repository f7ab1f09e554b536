/*
 * Passes ProductInfo.plccMessage to observeNullable with a no-argument action that calls
 * hideLoading8 and an action that shows the message as a review summary.
 */
package app.pdp.productinfo.ui

import pdp.di.observeNullable
import pdp.model.ProductInfo

class FinancingObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        observeNullable(viewModel.plccMessage, ShowFinancingAction(zipCodePresenter), MessageAction(zipCodePresenter))
    }
}
