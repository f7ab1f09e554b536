package app.pdp.productinfo.ui

import pdp.di.observe
import pdp.model.ProductInfo

/**
 * Binds the zip code info of the view model to the presenter.
 */

class ProductViewBinder(private val zipCodePresenter: ZipCodePresenter) :
    (ProductInfo) -> Unit {
    /**
     * Both handlers are created anew on each call and wrap the same presenter.
     */
    override fun invoke(viewModel: ProductInfo) {
        viewModel.zipCodeInfo.observe(
            RefreshActionHandler(zipCodePresenter),
            ZipCodeInfoHandler(zipCodePresenter)
        )
    }
}
