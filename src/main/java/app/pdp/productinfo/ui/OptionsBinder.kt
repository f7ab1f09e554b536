package app.pdp.productinfo.ui

import pdp.di.observe
import pdp.model.ProductInfo

/**
 * Binds the B2B badge of the view model to the presenter.
 * */

class OptionsBinder(private val zipCodePresenter: ZipCodePresenter) :
    (ProductInfo) -> Unit {
    override fun invoke(viewModel: ProductInfo) {
        // The second handler passes each b2bBadge value to updatePrice on the navigator.
        viewModel.b2bBadge.observe(
            ProductInfoRefreshHandler(zipCodePresenter),
            { zipCodePresenter.zipCodeNavigator.setSubtitle(it) }
        )
    }
}
