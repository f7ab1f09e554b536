/*
 * Presents the product-info section by forwarding view callbacks to the interactor from the shared
 * component; results come back as callbacks that drive the view. Product data from fetchProduct,
 * or from the cached loadReviews path, is mapped into a ProductInfo view model, stored, and passed
 * to a fixed sequence of binders through withViewModel. The link and option callbacks share one
 * zip-code path: an invalid code shows a warning, a valid one hides content, and an empty entry
 * requests a refresh.
 */
package app.pdp.productinfo.ui

import pdp.di.observeNullable
import d.a.z.favorites.MissingProductDataException
import pdp.productinfo.PdpProductInfoSection
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import pdp.model.ProductInfo
import pdp.model.ZipCodeResult

/**
 * The presenter resolves its component from the holder on every access, so view and interactor
 * come from whichever component is current.
 */
internal val ZipCodePresenter.component: DaggerPDPProductInfoSectionComponent
    get() = PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent

open class ZipCodePresenter : PdpProductInfoSection.Presenter {

    /**
     * This stays null until bindViewModel runs, and while it is null, withViewModel dismisses the
     * section instead of running its action.
     */
    private var viewModel: ProductInfo? = null

    val interactor get() = component.interactor
    internal val view get() = component.view
    internal val zipCodeNavigator get() = view

    // Runs the action on the bound view model, or dismisses the section when none is bound.
    fun withViewModel(action: (ProductInfo) -> Unit) {
        viewModel
            ?.let(action)
            ?: view.showEffect(PdpProductInfoSection.Action.Dismiss)
    }


    /**
     * onResume forwards to the interactor's stop, which opens the wishlist.
     */
    override fun onResume() {
        interactor.stop()
    }

    override fun onStart() {
        interactor.start()
    }

    override fun onPause() {
        interactor.pause()
    }

    override fun onDestroy() {
        interactor.destroy()
    }

    override fun onViewCreated() {
        interactor.subscribe()
    }

    override fun onRetry() {
        interactor.retry()
    }

    override fun onCloseClicked() {
        interactor.close()
    }

    /**
     * The error callback fires only for an empty entry, so an empty submission shows the Refresh
     * effect rather than a warning.
     */
    override fun onLinkClicked(enteredZipCode: String) {
        interactor.submitReview(
            enteredZipCode,
            {
                when (it) {
                    is ZipCodeResult.ZipCodeInvalid -> view.showWarning(it.errorMessage)
                    is ZipCodeResult.ZipCodeValid -> view.hideContent2()
                }
            },
            {
                view.showEffect(PdpProductInfoSection.Action.Refresh)
            }
        )
    }

    /**
     * This repeats the handling in onLinkClicked, so changing only one of the two makes the entry
     * points behave differently.
     */
    override fun onOptionSelected(enteredZipCode: String) {
        interactor.submitReview(
            enteredZipCode,
            {
                when (it) {
                    is ZipCodeResult.ZipCodeInvalid -> view.showWarning(it.errorMessage)
                    is ZipCodeResult.ZipCodeValid -> view.hideContent2()
                }
            },
            {
                view.showEffect(PdpProductInfoSection.Action.Refresh)
            }
        )
    }

    override fun onImageClicked(enteredZipCode: String) {
        // isBlank treats whitespace-only input as empty, so an entry of spaces clears favorite
        // without hiding content.
        if (!enteredZipCode.isBlank()) {
            view.setFavorite(true)
            view.hideContent2()
        } else {
            view.setFavorite(false)
        }
    }

    override fun onReviewsShown() {
        // The model is rebuilt from the interactor's cached response, and nothing is bound until a
        // fetch has succeeded.
        interactor.loadReviews {
            bindViewModel(it)
        }
    }

    override fun onLoad() {
        interactor.load()
    }

    override fun onRefresh() {
        interactor.fetchProduct(
            {
                bindViewModel(it)
            },
            {
                // A plain section item fails silently, while every other error, including absent
                // pricing, shows Retry.
                if (it !is MissingProductDataException) {
                    view.showEffect(PdpProductInfoSection.Action.Retry)
                }
            }
        )
    }

    private fun bindViewModel(productAggregate: PdpProductInfo) {
        // Assigned before the binders run, so every withViewModel block below renders the new
        // model.
        viewModel =
            component.getProductInfoViewModelTransformer().map(productAggregate)
        // Each binder runs once, in this order, on the same model.
        withViewModel(PdpViewModelObserver(this))
        withViewModel(ProductInfoVisibilityAction(this))
        withViewModel(ToggleVisibilityAction(this))
        withViewModel(OptionsBinder(this))
        withViewModel(PdpViewModelStateObserver(this))
        withViewModel(ViewModelBinder(this))
        withViewModel(ViewModelObserverAction(this))
        withViewModel(PricingStateObserverAction(this))
        withViewModel(ProductViewBinder(this))
        withViewModel(PdpViewModelDataObserver(this))
        withViewModel(FinancingObserverAction(this))
        withViewModel(OfferObserverAction(this))
        withViewModel(MessageObserverAction(this))
        withViewModel(OfferStateObserverAction(this))
        withViewModel(EnergyLabelObserverAction(this))
        withViewModel(CtaBinder(this))
        // Business products show the business pricing; all others hide it.
        withViewModel { viewModel ->
            if (viewModel.showB2BPricing) {
                view.enableAddToCart()
            } else {
                view.scrollToTop()
            }
        }
        // observeNullable decides which handler runs. The second handler passes the bundle's
        // primary info, secondary info and link to showPriceDetails.
        withViewModel { viewModel ->
            observeNullable(
                viewModel.bundleInfo,
                { view.showReviewsList() },
                { bundleInfo ->
                    view.showPriceDetails(bundleInfo.primaryInfo, bundleInfo.secondaryInfo, bundleInfo.link)
                }
            )
        }
    }
}
