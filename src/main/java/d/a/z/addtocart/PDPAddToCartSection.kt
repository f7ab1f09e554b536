/*
 * Defines the add-to-cart section's contract: presenter, interactor, router, repository and view
 * roles, plus a state type and a tracking interface. In the shown implementation the interactor is
 * the hub. It calls presenter and router methods, asks the repository for prices and sends
 * analytics through the tracker.
 */
package d.a.z.addtocart

import app.pdp.camera.Callback
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel as AddToCartUiModel
import app.pdp.model.PDPOptions as PdpOptions
import d.a.z.optional.Optional
import app.section.SectionContract

interface PDPAddToCartSection : SectionContract<PDPAddToCartSection.Presenter, PDPAddToCartSection.Interactor, PDPAddToCartSection.View, PDPAddToCartSection.Repository, PDPAddToCartSection.Router> {

    interface Presenter : SectionContract.SectionPresenter {

        fun showPriceUnavailable()

        fun onOptionsChanged(category: PdpOptions.Category)

        fun onResume()

        fun onAddToCartSuccess()

        fun onItemSelected()

        fun onViewReady()

        fun showProgress()

        fun showAddToCartError(message: String)

        fun showErrorMessage(message: String)

        fun showAddToCartSnackbar()

        fun onTrackingReady()
    }

    interface Interactor : SectionContract.SectionInteractor {

        fun showProgress()

        fun onAddToCartSuccess()

        /**
         * AddToCartInteractor answers with either the mapped UI model or
         * MissingProductDataException, from inside the repository's price callback.
         */
        fun requestAddToCart(onSuccess: (AddToCartUiModel) -> Unit, onError: (Throwable) -> Unit)

        fun loadProductData()

        fun showErrorMessage(message: String)

        fun validateSelection()

        fun addToCart()

        fun showAddToCartSnackbar()
    }

    interface Router : SectionContract.SectionRouter {

        fun openCartWithOptions(url: String, title: Optional<String>, onDismiss: () -> Unit, callback: Callback)

        fun showProgress()

        fun showAddToCartSnackbar()

        fun onDismiss()

        fun onAddToCartSuccess()

        fun openCart()

        fun showErrorMessage(message: String)
    }

    interface Repository : SectionContract.SectionRepository {

        /**
         * AddToCartInteractor reads the Boolean passed to onload as the free-delivery feature
         * toggle.
         */
        fun fetchPrice(onload: (Boolean) -> Unit)

        fun refreshPricing()
    }

    interface View : SectionContract.SectionView {

        fun createChildRouter(parent: SectionContract.SectionParent): SectionContract.SectionFlow

        fun showAddToCartEmptyState()

        fun showPriceBreakdown()

        fun setAddToCartEnabled(enabled: Boolean)

        fun showContent()

        fun onItemClicked()

        fun enableButton()

        fun showLoadingIndicator()

        fun hideContent()

        fun attachChild(flow: SectionContract.SectionFlow)

        /**
         * Despite the parameter name, any AddToCartState can be passed, including Pending and
         * Dismissed.
         */
        fun bindDataSource(error: AddToCartState)

        fun disableAddToCart()
    }

    /**
     * A closed set of states. Only the failure case carries data, its message; Dismissed and
     * Pending are single shared instances.
     */
    sealed class AddToCartState {

        data class FailedToAddToCart(val message: String) : AddToCartState()

        object Dismissed : AddToCartState()

        object Pending : AddToCartState()
    }

    interface Tracker {

        /**
         * price is text. AddToCartInteractor passes the sale price without currency, or an empty
         * string when mapOrDefault falls back to its default.
         */
        fun trackAddToCartResult(marketingId: String, source: String, price: String, isAvailable: Boolean, pageType: String)

        fun trackAddToCartClick(pageType: String, marketingId: String, source: String)
    }
}
