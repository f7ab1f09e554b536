package app.pdp.productinfo.ui

import app.common.optional.fold
import d.a.z.favorites.MissingProductDataException
import pdp.productinfo.PdpProductInfoSection
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import pdp.model.ProductInfo
import pdp.model.ZipCodeResult

/**
 * Looked up on every access, like the component in ProductInfoPresenterImpl.
 */
internal val ZipCodePresenter.component: DaggerPDPProductInfoSectionComponent
    get() = PdpComponentHolder.getComponent() as DaggerPDPProductInfoSectionComponent

open class ZipCodePresenter : PdpProductInfoSection.Presenter {

    /**
     * Null until the first bindViewModel, so withViewModel dismisses the section before then.
     */
    private var viewModel: ProductInfo? = null

    val interactor get() = component.getInteractor()
    internal val view get() = component.getView()
    internal val zipCodeNavigator get() = view

    // Runs the action on the bound view model, or dismisses the section when none is bound.
    fun withViewModel(action: (ProductInfo) -> Unit) {
        viewModel
            ?.let(action)
            ?: view.showEffect(PdpProductInfoSection.Action.Dismiss)
    }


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
     * An invalid zip shows its error message and a valid one hides the content. Empty input comes
     * back through onError as a Refresh effect.
     */
    override fun onLinkClicked(enteredZipCode: String) {
        interactor.submitReview(
            enteredZipCode,
            {
                when (it) {
                    is ZipCodeResult.ZipCodeInvalid -> view.showWarning(it.errorMessage)
                    is ZipCodeResult.ZipCodeValid -> view.hideContent()
                }
            },
            {
                view.showEffect(PdpProductInfoSection.Action.Refresh)
            }
        )
    }

    override fun onOptionSelected(enteredZipCode: String) {
        interactor.submitReview(
            enteredZipCode,
            {
                when (it) {
                    is ZipCodeResult.ZipCodeInvalid -> view.showWarning(it.errorMessage)
                    is ZipCodeResult.ZipCodeValid -> view.hideContent()
                }
            },
            {
                view.showEffect(PdpProductInfoSection.Action.Refresh)
            }
        )
    }

    /**
     * isBlank also treats whitespace-only input as empty, which is stricter than the isEmpty check
     * in submitReview.
     */
    override fun onImageClicked(enteredZipCode: String) {
        if (!enteredZipCode.isBlank()) {
            view.setFavorite(true)
            view.hideContent()
        } else {
            view.setFavorite(false)
        }
    }

    override fun onReviewsShown() {
        // Nothing is bound until fetchProduct has succeeded at least once.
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
                // Missing product data ends silently. Every other failure asks the view for Retry.
                if (it !is MissingProductDataException) {
                    view.showEffect(PdpProductInfoSection.Action.Retry)
                }
            }
        )
    }

    private fun bindViewModel(productAggregate: PdpProductInfo) {
        // Assigned before the show calls, so every withViewModel block below renders the new
        // model.
        viewModel =
            component.getProductInfoViewModelTransformer().transform(productAggregate)
        withViewModel { viewModel ->
            view.showVariousSizesSticker(viewModel.showVariousSizesStickers)
        }
        withViewModel { viewModel ->
            view.showRoomNeeded(viewModel.isRoomNeeded)
        }
        withViewModel { viewModel ->
            view.showProductDataStickers(
                viewModel.showProductDataStickers.recyclingInformation,
                viewModel.showProductDataStickers.isNewInStore
            )
        }
        withViewModel { viewModel ->
            view.showViewData(viewModel.productViewData)
        }
        // The first branch clears the name to an empty string, and the second shows the name with
        // its subtitle.
        withViewModel { viewModel ->
            viewModel.productNameData.fold(
                { view.showProductName("") },
                { productNameData ->
                    view.showProductName(
                        productNameData.productName,
                        productNameData.productSubtitle
                    )
                }
            )
        }
        withViewModel { viewModel ->
            view.showState(viewModel.pdpViewModelState)
        }
        withViewModel { viewModel ->
            view.showData(viewModel.pdpViewModelData)
        }
        withViewModel { viewModel ->
            view.showPurchaseData(viewModel.pdpViewModelPricingState)
        }
        withViewModel { viewModel ->
            view.showFinancing(viewModel.financingAdData)
        }
        withViewModel { viewModel ->
            view.showOffer(viewModel.offerData)
        }
        withViewModel { viewModel ->
            view.showPdpOffer(viewModel.offer)
        }
        withViewModel { viewModel ->
            view.showEnergyLabelSticker(viewModel.energyLabel)
        }
        withViewModel { viewModel ->
            view.setupCta(viewModel.ctaData)
        }
        withViewModel { viewModel ->
            view.showEmptyState(viewModel.infoState)
        }
        // Business products enable add-to-cart; all others only scroll to top.
        withViewModel { viewModel ->
            if (viewModel.isBusiness) {
                view.enableAddToCart()
            } else {
                view.scrollToTop()
            }
        }
        withViewModel { viewModel ->
            view.showProductMessage(viewModel.pdpProductMessage)
        }
        // Price details are hidden when there is no bundle info, otherwise shown with its primary
        // and secondary text and link.
        withViewModel { viewModel ->
            viewModel.bundleInfo.fold(
                { view.hidePriceDetails() },
                { bundleInfo ->
                    view.showPriceDetails(bundleInfo.primaryInfo, bundleInfo.secondaryInfo, bundleInfo.link)
                }
            )
        }
        withViewModel { viewModel ->
            view.setupOptions(viewModel.optionsData)
        }
        withViewModel { viewModel ->
            view.showProductStatus(viewModel.productStatusData)
        }
    }
}
