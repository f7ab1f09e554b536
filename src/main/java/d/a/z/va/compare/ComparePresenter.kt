/*
 * Receives the compare section's view actions and forwards almost every one to a single interactor
 * method. onWarrantyClicked is the loading path: it calls loadDetails, maps the returned model
 * into a view model, then either shows the items or calls onStart on the presenter actions when
 * mapping yields Absent. Errors other than MissingProductDataException become a GENERAL_ERROR
 * request.
 */
package d.a.z.va.compare

import app.product.details.ProductDetailsContract.ProductDetailsDataView
import app.product.details.ProductDetailsContract.ProductDetailsErrorType
import app.product.details.ProductDetailsContract.ProductDetailsViewActions
import d.a.z.va.compare.injection.ComponentHolder
import d.a.z.va.compare.injection.PdpCompareSectionComponent
import d.a.z.va.compare.model.CompareItem
import d.a.z.favorites.MissingProductDataException
import d.a.z.optional.Optional

class ComparePresenter : ProductDetailsViewActions {
    /**
     * Fetched from the component on every access, so it always uses whatever ComponentHolder
     * currently holds.
     */
    val interactor: ProductDetailsDataView
        get() = with(ComponentHolder.component as PdpCompareSectionComponent) { dataViewActions() }

    override fun onQuantityChanged(item: CompareItem, quantity: Int) {
        interactor.onQuantityUpdated(item, quantity)
    }

    override fun onBackPressed() {
        // Back presses go to showLoading, which logs the SKU and redraws any stored product.
        interactor.showLoading()
    }

    override fun onShareClicked() {
        interactor.showShareSheet()
    }

    override fun onReviewsClicked() {
        interactor.showReviews()
    }

    override fun onWarrantyClicked() {
        interactor.loadDetails({ dataModel ->
            with(ComponentHolder.component as PdpCompareSectionComponent) {
                // An Absent view model, for example from an Absent data model, leads to onStart
                // rather than an empty item list.
                when (val viewModel = pdpCompareViewModelTransformer.map(dataModel)) {
                    is Optional.Present -> presenterActions().showItems(viewModel.value.canAddToCart, viewModel.value.is3DEnabled, viewModel.value.items)
                    is Optional.Absent -> presenterActions().onStart()
                }
            }
        }, {
            // loadDetails raises MissingProductDataException when the bundle is not a product
            // item; that case is dropped, so no error request is sent.
            if (it !is MissingProductDataException) {
                with(ComponentHolder.component as PdpCompareSectionComponent) {
                    presenterActions().onSubmitRequest(ProductDetailsErrorType.GENERAL_ERROR)
                }
            }
        })
    }

    override fun onRetryClicked() {
        interactor.showRetry()
    }

    override fun onItemAdded(item: CompareItem) {
        interactor.showItemAdded(item)
    }

    override fun onItemRemoved(item: CompareItem) {
        interactor.showItemRemoved(item)
    }

    override fun onItemSelected(item: CompareItem) {
        interactor.showItemSelected(item)
    }
}
