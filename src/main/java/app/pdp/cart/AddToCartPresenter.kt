/*
 * Drives the add-to-cart section from product data. onTrackingReady obtains the interactor,
 * requests data, maps each result into an AddToCartViewState, stores it and redraws. The type of
 * the stored state decides which button the view draws and what a click asks the interactor to do.
 * Until onTrackingReady runs, the interactor is null and every call forwarded to it does nothing.
 */
package app.pdp.cart

import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.addtocart.di.ComponentHolder
import d.a.z.pa.addtocart.state.AddToCartState
import d.a.z.pa.addtocart.state.AddToCartViewState
import d.a.z.favorites.MissingProductDataException
import app.pdp.model.PDPOptions as PdpOptions

class AddToCartPresenter : PDPAddToCartSection.Presenter {

    val view
        get() = ComponentHolder.component.getView()

    private var interactor: PDPAddToCartSection.Interactor? = null
    private var viewModel: AddToCartViewState? = null

    private fun setViewModel(viewModel: AddToCartViewState) {
        this.viewModel = viewModel
    }

    private fun renderViewModel() {
        // Clears the section first; in AddToCartView this removes all children of the button
        // container, so a repeat render replaces the button rather than adding a second one.
        view.showPriceBreakdown()
        // Dismissed is bound whenever this block yields null, which happens when no view model has
        // been stored yet.
        viewModel?.run {
            val addToCartState = type
            when (addToCartState) {
                is AddToCartState.Enabled -> view.setAddToCartEnabled(addToCartState.isEnabled)
                is AddToCartState.OutOfStock -> view.showContent()
                is AddToCartState.Hidden -> view.showAddToCartEmptyState()
            }
        } ?: view.bindDataSource(PDPAddToCartSection.AddToCartState.Dismissed)
    }

    override fun showErrorMessage(message: String) {
        interactor?.showErrorMessage(message)
    }

    override fun showProgress() {
        interactor?.showProgress()
    }

    override fun onViewReady() {
        view.enableButton()
    }

    /**
     * Handles clicks on every button the view draws; with Hidden, for example, the open-in-browser
     * button leads to validateSelection.
     */
    override fun showPriceUnavailable() {
        viewModel?.run {
            val addToCartState = type
            when (addToCartState) {
                is AddToCartState.Enabled -> interactor?.loadProductData()
                is AddToCartState.OutOfStock -> interactor?.addToCart()
                is AddToCartState.Hidden -> interactor?.validateSelection()
            }
        } ?: view.bindDataSource(PDPAddToCartSection.AddToCartState.Dismissed)
    }

    override fun showAddToCartError(message: String) {
        view.bindDataSource(PDPAddToCartSection.AddToCartState.FailedToAddToCart(message))
    }

    override fun onOptionsChanged(option: PdpOptions.Category) {
        // product options do not affect the add to cart section
    }

    override fun onTrackingReady() {
        interactor = ComponentHolder.component.getInteractor()
        // The mapped result is cast to AddToCartViewState, so a transformer returning any other
        // type throws ClassCastException inside the success callback.
        interactor?.requestAddToCart(
            { dataModel ->
                setViewModel(
                    ComponentHolder.component.getPdpBasicInfoViewModelTransformer().map(dataModel) as AddToCartViewState
                )
                renderViewModel()
            },
            { throwable ->
                if (throwable !is MissingProductDataException)
                    // A MissingProductDataException leaves the view untouched; any other error
                    // binds Pending, which AddToCartView shows as the connection error message.
                    view.bindDataSource(PDPAddToCartSection.AddToCartState.Pending)
            }
        )
    }

    override fun showAddToCartSnackbar() {
        interactor?.showAddToCartSnackbar()
    }

    override fun onAddToCartSuccess() {
        interactor?.onAddToCartSuccess()
    }

    override fun onItemSelected() {
        view.onItemClicked()
    }

    override fun onResume() {
        view.disableAddToCart()
    }
}
