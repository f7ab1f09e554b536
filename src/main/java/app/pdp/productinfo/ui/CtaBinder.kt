package app.pdp.productinfo.ui

import pdp.di.observe
import pdp.model.ProductInfo

/**
 * Binds the delivery estimate of the view model to the presenter.
 *
 * */

class CtaBinder(private val zipCodePresenter: ZipCodePresenter) :
    (ProductInfo) -> Unit {
    override fun invoke(viewModel: ProductInfo) {
        // The first handler refreshes the navigator, and the second passes each delivery estimate
        // to onTextChanged.
        viewModel.deliveryEstimate.observe(
            { zipCodePresenter.zipCodeNavigator.hideBanner() },
            { zipCodePresenter.zipCodeNavigator.showDescription(it) }
        )
    }
}
