/*
 * Observes the savings percentage of the RRP price, passing a handler that calls showSpinner and
 * one that forwards the emitted value to showQuantity.
 */
package app.pdp.productinfo.ui

import pdp.di.observe
import pdp.model.ProductInfo

/**
 * ViewModel-binder. Connects the data-flow from ViewModels pricing to the Presenter
 * */
class ViewModelBinder(private val zipCodePresenter: ZipCodePresenter) :
    (ProductInfo) -> Unit {
    override fun invoke(viewModel: ProductInfo) {
        viewModel.pricing.let { price ->
            price.rrpPrice.savingsPercentage.observe(
                { zipCodePresenter.zipCodeNavigator.showSpinner() },
                { zipCodePresenter.zipCodeNavigator.showQuantity(it) })
        }
    }
}
