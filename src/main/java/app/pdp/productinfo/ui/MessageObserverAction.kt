/*
 * Chooses one navigator call based on the shipping guarantee message and the express flag.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class MessageObserverAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override operator fun invoke(viewModel: ProductInfo) {
        val shippingGuaranteeMessage = viewModel.shippingGuaranteeMessage
        when {
            // The local copy lets later branches use the message as non-null; when it is null,
            // showShippingExpress is never consulted.
            shippingGuaranteeMessage == null -> zipCodePresenter.zipCodeNavigator.showBackButton()
            viewModel.showShippingExpress -> zipCodePresenter.zipCodeNavigator.showBrand(shippingGuaranteeMessage)
            else -> zipCodePresenter.zipCodeNavigator.showOriginalPrice(shippingGuaranteeMessage)
        }
    }
}
