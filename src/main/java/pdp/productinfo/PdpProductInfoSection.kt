/*
 * Declares the product info section as a set of role interfaces that SectionContract binds
 * together through its presenter, interactor, view, repository and router type arguments.
 * Repository and several Interactor methods report results through callback lambdas instead of
 * return values. Presenter receives lifecycle and user events, View takes display commands, and
 * Router opens other screens. Tracker is declared alongside but is not one of the SectionContract
 * type arguments. Action and Effect are closed sets of data-less singletons, so a when over either
 * can be exhaustive.
 */
package pdp.productinfo

import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.payment.CreditCardDataLoader.CreditCardDataModel
import app.section.SectionContract
import d.a.z.optional.Optional
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import pdp.model.PDPProductInfoPlccMessage as PlccMessage
import pdp.model.PDPProductInfoResponse as ProductInfoResponse
import pdp.model.PDPProductInfoUpdateZipCodeResponse as UpdateZipCodeResponse
import pdp.model.ZipCodeResult
import pdp.price.PriceCalculation.Pricing as Pricing2
import pdp.price.PriceCalculation.SalePromo

/**
 * Contract of the PDP product info section (price, shipping to a zip code, stock and financing
 * messages). Each role is declared with the members its implementation in app.pdp.productinfo.ui
 * provides: the view ProductInfoPresenter2, the presenter ZipCodePresenter, the interactor
 * ProductInfoPresenterImpl, the repository ProductInfoPresenter, the router
 * ProductOptionsDelegate and the tracker PdpTrackingEventLogger.
 */
interface PdpProductInfoSection : SectionContract<PdpProductInfoSection.Presenter, PdpProductInfoSection.Interactor,
        PdpProductInfoSection.View, PdpProductInfoSection.Repository, PdpProductInfoSection.Router> {

    /**
     * Every member returns nothing except createAction2, which builds a SectionFlow from a parent.
     * applyAction takes such a SectionFlow back.
     */
    interface View : SectionContract.SectionView {
        fun showTitle(price: String)
        fun hideLoading8()
        fun showEmptyState4()
        fun hideError()
        fun showContent2()
        fun showPriceDetails(primaryInfo: String, secondaryInfo: String, link: String)
        fun showBrand(message: String)
        fun showReviewSummary(plccMessage: PlccMessage)
        fun showSpinner()
        fun setWishlistState(isValidZip: Boolean, productDeliveryZipCode: String, enteredZipCode: String)
        fun scrollToTop()
        fun showReviewsList()
        fun hideKeyboard2()
        fun showPhotoGallery(pricing: Pricing2, salePromo: Optional<SalePromo>)
        fun showAddToCart()
        fun showSku(minClearancePrice: String)
        fun showShareSheet()
        fun showProductName(text: String)
        fun showQuantityPicker()
        fun showWishlist()
        /**
         * Takes an Action, not an Effect, so the values handled here are Dismiss, Refresh and
         * Retry.
         */
        fun showEffect(error: Action)
        fun hideContent2()
        fun showDeliveryInfo()
        fun clearFocus()
        fun enableAddToCart()
        fun showWarning(errorText: String)
        fun hideWarning()
        fun showPlaceholder()
        fun finishScreen()
        fun showBackButton()
        fun createAction2(parent: SectionContract.SectionParent): SectionContract.SectionFlow
        fun showImageUrl(text: String)
        fun showQuantity(percent: Int)
        fun hideSpinner()
        fun showBanner()
        fun showPrice(text: String)
        fun showOriginalPrice(message: String)
        fun showPlaceholder2()
        fun hideBanner()
        fun showCountdown(time: Long)
        fun showRetryButton()
        fun showDescription(text: String)
        fun setFavorite(enable: Boolean)
        fun applyAction(child: SectionContract.SectionFlow)
        fun setSubtitle(price: String)
    }

    /**
     * Navigation commands only. openBottomSheet takes an EmailChangeListener and a LoginPathType
     * in the same order as PdpRouterApi.openBottomSheet.
     */
    interface Router : SectionContract.SectionRouter {
        fun openUrl(optionCategoryId: String)
        fun openBottomSheet(afterLoginListener: EmailChangeListener, path: LoginPathType)
        fun openReviews()
        fun openGallery()
        fun openCart()
        fun openWishlist()
        fun closeScreen()
        fun openSearch()
    }

    /**
     * Not one of the SectionContract type arguments, so it is not bound through that contract the
     * way the other five roles are.
     */
    interface Tracker {
        fun trackView(pageType: String)
        fun trackClick(sku: String)
        fun trackToggle(show: Boolean)
        fun trackError(enteredZipCode: String)
        fun trackPrice(sku: String, price: Double)
    }

    interface Repository : SectionContract.SectionRepository {
        fun fetchSettings(listener: (CreditCardDataModel) -> Unit)
        /**
         * Splits the outcome into onSuccess with the response and onError with a Throwable.
         * fetchSettings and fetchReviews take a single listener and have no error callback.
         */
        fun fetchProductInfo(sku: String, selectedOptionIds: List<Long>, salePrice: Double, onSuccess: (ProductInfoResponse) -> Unit, onError: (Throwable) -> Unit)
        fun fetchReviews(enteredZipCode: String, listener: (UpdateZipCodeResponse) -> Unit)
        fun clearCache()
    }

    interface Interactor : SectionContract.SectionInteractor {
        fun start()
        fun stop()
        fun pause()
        fun fetchProduct(onSuccess: (PdpProductInfo) -> Unit, onError: (Throwable) -> Unit)
        fun destroy()
        fun subscribe()
        fun retry()
        fun close()
        /**
         * Its onError takes no arguments, unlike fetchProduct's, so no Throwable reaches the
         * caller on this path.
         */
        fun submitReview(enteredZipCode: String, onSuccess: (ZipCodeResult) -> Unit, onError: () -> Unit)
        fun loadReviews(onSuccess: (PdpProductInfo) -> Unit)
        fun load()
    }

    /**
     * Entry points for lifecycle callbacks (onStart, onResume, onPause, onDestroy, onViewCreated)
     * and for user events. The three click and selection handlers each receive enteredZipCode as a
     * String.
     */
    interface Presenter : SectionContract.SectionPresenter {
        fun onResume()
        fun onStart()
        fun onPause()
        fun onDestroy()
        fun onViewCreated()
        fun onRetry()
        fun onCloseClicked()
        fun onLinkClicked(enteredZipCode: String)
        fun onOptionSelected(enteredZipCode: String)
        fun onImageClicked(enteredZipCode: String)
        fun onReviewsShown()
        fun onLoad()
        fun onRefresh()
    }

    /**
     * What the presenter asks the view to do with the whole section.
     */
    sealed class Action {
        object Dismiss : Action()
        object Refresh : Action()
        object Retry : Action()
    }

    /**
     * Same shape as Action: stateless objects compared by identity.
     */
    sealed class Effect {
        object Spinner : Effect()
        object ErrorVisibility : Effect()
        object ContentVisibility : Effect()
    }
}
