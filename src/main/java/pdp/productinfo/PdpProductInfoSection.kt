package pdp.productinfo

import app.bopis.BopisProduct
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.pdp.picker.PickerState
import app.pdp.variants.Variants
import app.section.SectionContract
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import pdp.model.PDPProductInfoPlccMessage as PlccMessage
import pdp.model.PDPProductInfoResponse as ProductInfoResponse
import pdp.model.PDPProductInfoUpdateZipCodeResponse as UpdateZipCodeResponse
import pdp.model.ZipCodeResult

/**
 * Contract of the PDP product info section.
 */
interface PdpProductInfoSection : SectionContract<PdpProductInfoSection.Presenter, PdpProductInfoSection.Interactor,
        PdpProductInfoSection.View, SectionContract.Repository.Default, PdpProductInfoSection.Router> {

    /**
     * Rendering surface of the section; the presenter drives every show/hide pair here.
     */
    interface View : SectionContract.View {
        fun showTitle(title: String)
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun hideError()
        fun showPrice(price: String, listPrice: String, discount: String)
        fun showManufacturer(manufacturer: String)
        fun showPlccMessage(message: PlccMessage)
        fun showContent()
        fun showWishlistState(isInWishlist: Boolean, productId: String, productName: String)
        fun hideContent()
        fun showPlaceholder()
        fun hidePlaceholder()
        fun showVariants(group: Variants.Group, pickerState: PickerState<Variants.Option>)
        fun showRetryButton()
        fun showRating(rating: String)
        fun hideRetryButton()
        fun showReviewCount(reviewCount: String)
        fun showReviewsButton()
        fun hideReviewsButton()
        fun applyEffect(effect: Effect)
        fun showAddToCartButton()
        fun hideAddToCartButton()
        fun showQuantityPicker()
        fun hideQuantityPicker()
        fun showSku(sku: String)
        fun showWishlistIcon()
        fun showShareSheet()
        fun hideKeyboard()
        fun showDeliveryInformation()
        /**
         * The snapshot returned here is what restoreState later receives back.
         */
        fun saveState(request: SectionContract.SnapshotRequest): SectionContract.Snapshot
        fun showDeliveryDate(deliveryDate: String)
        fun showQuantity(quantity: Int)
        fun hideDeliveryInformation()
        fun showOutOfStock()
        fun showZipCode(zipCode: String)
        fun showErrorMessage(message: String)
        fun showProductBar()
        fun hideProductBar()
        /**
         * Countdown length in milliseconds, e.g. 90000 for a minute and a half.
         */
        fun showCountdown(millisRemaining: Long)
        fun scrollToTop()
        fun showShippingMessage(message: String)
        fun setAddToCartEnabled(enabled: Boolean)
        fun restoreState(snapshot: SectionContract.Snapshot)
        fun showStockMessage(message: String)
    }

    /**
     * Navigation out of the section; close leaves it entirely.
     */
    interface Router : SectionContract.Router {
        fun openBottomSheet(emailChangedListener: EmailChangeListener?, loginPathType: LoginPathType?)
        fun openWishlist()
        fun openImageGallery()
        fun openVideoPlayback(videoUrl: String)
        fun openSubmitReviews()
        fun openReviews()
        fun openCartFragment()
        fun close()
    }

    /**
     * Analytics hooks; productPrice reports the price as a Double, not the formatted string.
     */
    interface Tracker {
        fun trackError(errorMessage: String)
        fun trackScreenView(subscreen: String)
        fun trackAddToCartButtonClick(productId: String)
        fun trackShipToButtonClick(isUserLoggedIn: Boolean)
        fun productPrice(productId: String, price: Double)
    }

    /**
     * Data access for the section; every fetch reports through callbacks, not return values.
     */
    interface Repository : SectionContract.Repository {
        fun clearCache()
        /**
         * The result may be null, so callers must handle a missing response.
         */
        fun reIntegrateWishlist(onResult: (BopisProduct.GreatWallResponse?) -> Unit)
        /**
         * Quantity is a Double here while the view shows it as an Int. onError receives the
         * failure; onResult may still get null.
         */
        fun fetchProductInfo(dealSku: String, variants: List<Long>, quantity: Double, onResult: (ProductInfoResponse?) -> Unit, onError: (Throwable) -> Unit)
        /**
         * Reports only through onResult; no error callback is declared.
         */
        fun fetchZipCodeResult(zipCode: String, onResult: (ZipCodeResult) -> Unit)
    }

    /**
     * Lifecycle and data operations the presenter delegates to.
     */
    interface Interactor : SectionContract.Interactor {
        fun start()
        fun resume()
        fun pause()
        fun destroy()
        fun load()
        fun retry()
        fun close()
        fun refresh()
        fun loadProductInfo(onResult: (PdpProductInfo) -> Unit, onError: (Throwable) -> Unit)
        /**
         * onComplete is separate from onResult, so callers can act once the update ends.
         */
        fun updateZipCode(zipCode: String, onResult: (UpdateZipCodeResponse) -> Unit, onComplete: () -> Unit)
        fun observeProductInfo(onResult: (PdpProductInfo) -> Unit)
    }

    /**
     * Receives lifecycle and user events from the view.
     */
    interface Presenter : SectionContract.Presenter {
        fun onStart()
        fun onResume()
        fun onPause()
        fun onDestroy()
        fun onLoad()
        fun onRetry()
        fun onRefresh()
        fun onOptionSelected(action: String)
        /**
         * The image index arrives as a String, not an Int.
         */
        fun onImageClicked(index: String)
        fun onReviewsShown()
        fun onCloseClicked()
        fun onLinkClicked(url: String)
        fun viewCreated()
    }

    /**
     * Object singletons with no data, so one instance of each exists; passed to View.applyEffect.
     */
    sealed class Effect {
        object Spinner : Effect()
        object ErrorVisibility : Effect()
        object ContentVisibility : Effect()
    }

}
