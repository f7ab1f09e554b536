/*
 * Presents the hot deals product screen: each HotDealsGridView callback wraps incoming data models
 * in UI item models and hands them to the attached HotDealsProductDetailView. User actions on
 * those items are routed back to the interactor, and many of them are logged through the tracker's
 * tracking manager. The constructor registers this presenter with the interactor, so the two hold
 * references to each other. attachView stores the view and decides how the interactor reloads,
 * while detachView clears it. Every method that touches the view checks first that one is
 * attached, so calls made while detached reach no view. The last deal details model built is kept
 * for showNoProducts.
 */
package app.hotdeals

import android.content.res.Resources
import addtocart.AddToCartTrackingData
import app.ar.util.HelperUtils
import browse.results.ui.FilterSortHeaderModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.recycler.scroll.SwipeScrollHandler
import app.component.foundational.text.TextComponentFactory
import app.mvp.BackNavigable
import app.mvp.BackNavTracker as BaseTracker
import app.mvp.ViperRouter
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.tracking.TrackingAction
import app.wellarex.inventory.CavItem
import app.wellarex.inventory.WellarexProductModel
import app.wellarex.inventory.ProductImages
import app.wellarex.inventory.ProductInfo as ProductInfoDataModel
import app.hotdeals.ui.DealDetailsComponent as HotDealsProductInfoViewModel
import app.hotdeals.ui.ProductImageCarousel
import app.hotdeals.ui.QuantityLabelItem
import app.hotdeals.ui.SelectableProductItem
import app.hotdeals.ui.SmallProductCardComponent
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.product.options.AddToCartItemModel
import app.product.options.NotifyMeItemModel
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * At runtime the tracker must be a HotDealsTracker, because every tracking call below casts it to
 * that type and would otherwise throw ClassCastException.
 */
class HotDealsPresenterImpl(
    private val interactor: HotDealsPageView,
    private val tracker: HotDealsTrackingContract,
    private val localeManager: LocaleManager,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : HotDealsGridView {

    /**
     * Holds the deal details model from the most recent addHotDealsItem call that had non-null
     * product info. It is never cleared, stays set across detach, and is read only by
     * showNoProducts.
     */
    private var productInfoViewModel: HotDealsProductInfoViewModel? = null
    /**
     * The attached view, null before attachView and after detachView. Methods copy it into a local
     * val so that the null check smart-casts for the rest of the method.
     */
    private var view: HotDealsProductDetailView? = null

    /**
     * The interactor must be a HotDealsSelvenorController, or construction throws
     * ClassCastException. The interactor gets a back reference to this presenter.
     */
    init {
        (interactor as HotDealsSelvenorController).setPresenter(this)
    }

    /**
     * The view and router are stored and showEmptyState runs before the branch, so the empty state
     * is requested on every attach. An empty view resets the interactor. A non-empty view, when
     * the interactor has selvenor products, gets its header, placeholders and selvenor products
     * cleared and the interactor is notified. In the remaining case refreshData runs
     * unconditionally.
     */
    override fun attachView(view: HotDealsProductDetailView, r: HotDealsRouterContract?) {
        val hotDealsContainerView: HotDealsProductDetailView = view as HotDealsProductDetailView
        val router: HotDealsRouterContract? = r as HotDealsRouterContract?
        this.view = hotDealsContainerView
        interactor.setRouter(router)
        interactor.showEmptyState()
        if (hotDealsContainerView.isEmpty()) {
            interactor.reset()
        } else if (interactor.hasSelvenorProducts()) {
            hotDealsContainerView.removeSelvenorHeader()
            this.clearPlaceHolders()
            hotDealsContainerView.clearSelvenorProducts()
            interactor.notifyDataChanged()
            // After clearing, a refresh is requested only when the interactor reports that more
            // data can load; otherwise only notifyDataChanged follows the clearing.
            if (interactor.canLoadMore()) {
                interactor.refreshData()
            }
        } else {
            interactor.refreshData()
        }
    }

    /**
     * The view reference is dropped before the interactor is told, so any presenter call made from
     * onViewDestroyed finds no view and does not reach it.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Destroying the presenter only forwards to interactor.onRetry; the view reference is left
     * unchanged.
     */
    override fun destroy() {
        interactor.onRetry()
    }

    override fun setImageItems(products: List<CavItem>) {
        val view = this.view
        if (view != null) {
            // Each CavItem becomes a small product card. Selecting a card logs a
            // customers-also-viewed click and then passes the card's SKU to interactor.showTitle.
            val smallProductCardObjects = products.map { cavProduct: CavItem ->
                SmallProductCardComponent(
                    cavProduct,
                    priceFormatter,
                    resources,
                    object : SmallProductCardComponent.ProductCardInteractions {
                        override fun onProductSelected(sku: String) {
                            (tracker as HotDealsTracker).trackCustomersAlsoViewedClick()
                            interactor.showTitle(sku)
                        }
                    }
                ).createSmallProductCard()
            }
            view.updateCAVCarousel(smallProductCardObjects)
        }
    }

    /**
     * Builds the same cards as setImageItems, but adds them as a customers-also-viewed carousel
     * with a header text and a swipe listener instead of calling updateCAVCarousel.
     */
    override fun setHeroImages(products: List<CavItem>) {
        val view = this.view
        if (view != null) {
            // The header text model comes from the helper first, and its text is then set from the
            // string resource.
            val headerText: TextComponent.TextViewModel =
                HelperUtils.createTextComponentBAfterReset(TextComponentFactory)
            headerText.text = resources.getString(R.string.hotdeals_customers_also_viewed)
            val smallProductCardObjects = products.map { cavProduct: CavItem ->
                SmallProductCardComponent(
                    cavProduct,
                    priceFormatter,
                    resources,
                    object : SmallProductCardComponent.ProductCardInteractions {
                        override fun onProductSelected(sku: String) {
                            (tracker as HotDealsTracker).trackCustomersAlsoViewedClick()
                            interactor.showTitle(sku)
                        }
                    }
                ).createSmallProductCard()
            }
            view.addCustomersAlsoViewedCarousel(
                headerText,
                smallProductCardObjects,
                object : SwipeScrollHandler.SwipeListener {
                    override fun onIdle() {}
                    override fun onScrolling() {}
                    // onSettled logs HD_CAROUSEL_SWIPE_LEFT and onDragStart logs
                    // HD_CAROUSEL_SWIPE_RIGHT. Both are SWIPE actions with a null payload and the
                    // tracker's current transaction id. The idle and scrolling states log nothing.
                    override fun onSettled() {
                        // The tracker is cast to HotDealsTracker and used as BaseTracker to reach
                        // its tracking manager and tracking info.
                        val baseTracker: BaseTracker = tracker as HotDealsTracker
                        baseTracker.wfTrackingManager.trackEventWithPayload(
                            "HD_CAROUSEL_SWIPE_LEFT",
                            TrackingAction.SWIPE,
                            "HOTDEALS_CUSTOMERS_ALSO_VIEWED",
                            null,
                            baseTracker.trackingInfo.transactionId
                        )
                    }

                    override fun onDragStart() {
                        val baseTracker: BaseTracker = tracker as HotDealsTracker
                        baseTracker.wfTrackingManager.trackEventWithPayload(
                            "HD_CAROUSEL_SWIPE_RIGHT",
                            TrackingAction.SWIPE,
                            "HOTDEALS_CUSTOMERS_ALSO_VIEWED",
                            null,
                            baseTracker.trackingInfo.transactionId
                        )
                    }
                }
            )
        }
    }

    override fun addPlaceholders() {
        val view = this.view
        if (view != null) {
            view.addPlaceHolders()
        }
    }

    override fun topmostViewLoaded() {
        val view = this.view
        if (view != null) {
            view.topmostViewLoaded()
        }
    }

    override fun setProductModels(options: List<ProductOptionDataModel>) {
        // Item models are built for every option even when no view is attached; they are added
        // only if one is.
        val selectableProductItems = ArrayList<SelectableProductItem>()
        for (option: ProductOptionDataModel in options) {
            selectableProductItems.add(
                SelectableProductItem(
                    option,
                    object : SelectableProductItem.ItemClickInteractions {
                        // Selecting an item binds the clicked data model on the interactor. It
                        // then logs the category name of the option this item was built from,
                        // which each loop iteration captures separately.
                        override fun onItemSelected(dataModel: ProductOptionDataModel) {
                            interactor.boundProduct(dataModel)
                            (tracker as HotDealsTracker).trackOptionCategoryOpen(option.optionCategoryName)
                        }
                    }
                )
            )
        }
        val view = this.view
        if (view != null) {
            view.addProductOptions(selectableProductItems)
        }
    }

    override fun showBrowseHeader(browseHeaderDataModel: BrowseHeaderDataModel) {
        val view = this.view
        if (view != null) {
            view.addBrowseHeader(
                FilterSortHeaderModel(
                    browseHeaderDataModel,
                    resources,
                    interactor
                )
            )
        }
    }

    /**
     * The add-to-cart item uses the resources argument, not the presenter's own resources field.
     */
    override fun showAddToCartSuccess(
        addToCartDataModel: AddToCartDataModel,
        resources: Resources
    ) {
        // One tracking data instance, with an empty first value and PDPAddToBasket, is shared by
        // the item model and the click lambda, so both report the same data.
        val trackingInfo = AddToCartTrackingData(
            "",
            "PDPAddToBasket"
        )
        val view = this.view
        if (view != null) {
            view.addAddToCartBrick(
                AddToCartItemModel(
                    R.string.hotdeals_add_to_cart,
                    addToCartDataModel,
                    interactor,
                    resources,
                    trackingInfo
                ),
                {
                    // The brick's action lambda asks the interactor to add to cart with the shared
                    // tracking data.
                    interactor.onAddToCartRequested(trackingInfo)
                }
            )
        }
    }

    override fun hideAddToCartSnackbar() {
        val view = this.view
        if (view != null) {
            view.hideAddToCartSnackbar()
        }
    }

    /**
     * A notify-me brick is added only when the model has a product data model and a view is
     * attached. Clicking it sends the clicked product to interactor.showProductDetails.
     */
    override fun selectHotDealsItem(hotDealsDataModel: WellarexProductModel) {
        val productDataModel: PdpProductModel? = hotDealsDataModel.productDataModel
        if (productDataModel != null) {
            val view = this.view
            if (view != null) {
                view.addNotifyMeBrick(
                    NotifyMeItemModel(
                        productDataModel,
                        hotDealsDataModel.wellarexInventoryDataModel,
                        object : NotifyMeItemModel.NotifyMeCallback {
                            override fun onNotifyMeClicked(productDataModel: PdpProductModel) {
                                interactor.showProductDetails(productDataModel)
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * The snackbar is hidden before the add-to-cart control is enabled again.
     */
    override fun refreshGrid() {
        val view = this.view
        if (view != null) {
            view.hideAddToCartSnackbar()
            view.setAddToCartEnabled(true)
        }
    }

    /**
     * Adds an image carousel for the model's images. Paging logs a swipe direction and then
     * updates the interactor's selected image.
     */
    override fun updateHotDealsItem(dataModel: WellarexProductModel) {
        val imagesDataModel: ProductImages = dataModel.images
        val view = this.view
        if (view != null) {
            view.addProductPhotos(
                ProductImageCarousel(
                    imagesDataModel,
                    resources,
                    object : ProductImageCarousel.ImageCarouselInteractions {
                        override fun onPageSelected(page: Int) {
                            // The new page is compared with the images model's
                            // currentImagePosition as read when the page changes, before
                            // setSelectedImage is called. For example, with position 2, page 1
                            // logs MAIN_IMAGE_CHEVRON_RIGHT, page 3 logs MAIN_IMAGE_CHEVRON_LEFT,
                            // and page 2 logs nothing.
                            if (page < imagesDataModel.currentImagePosition) {
                                val baseTracker: BaseTracker = tracker as HotDealsTracker
                                baseTracker.wfTrackingManager.trackEventWithPayload(
                                    "MAIN_IMAGE_CHEVRON_RIGHT",
                                    TrackingAction.SWIPE,
                                    "SUPERBROWSEHOTDEALS",
                                    null,
                                    baseTracker.trackingInfo.transactionId
                                )
                            } else if (page > imagesDataModel.currentImagePosition) {
                                val baseTracker: BaseTracker = tracker as HotDealsTracker
                                baseTracker.wfTrackingManager.trackEventWithPayload(
                                    "MAIN_IMAGE_CHEVRON_LEFT",
                                    TrackingAction.SWIPE,
                                    "SUPERBROWSEHOTDEALS",
                                    null,
                                    baseTracker.trackingInfo.transactionId
                                )
                            }
                            // setSelectedImage runs for every page change, including a page equal
                            // to the current position.
                            interactor.setSelectedImage(page)
                        }

                        // Tapping an image logs HD_PHOTO_ZOOM_OPEN as a TAP and then calls
                        // interactor.showContent.
                        override fun onProductImageClicked() {
                            val baseTracker: BaseTracker = tracker as HotDealsTracker
                            baseTracker.wfTrackingManager.trackEventWithPayload(
                                "HD_PHOTO_ZOOM_OPEN",
                                TrackingAction.TAP,
                                "SUPERBROWSEHOTDEALS",
                                null,
                                baseTracker.trackingInfo.transactionId
                            )
                            interactor.showContent()
                        }
                    }
                )
            )
        }
    }

    /**
     * Only non-null product info produces a details model. The model is stored before the view
     * check, so showNoProducts can use it even if no view was attached at this point.
     */
    override fun addHotDealsItem(hotDealsDataModel: WellarexProductModel) {
        val infoDataModel: ProductInfoDataModel? = hotDealsDataModel.productInfoDataModel
        if (infoDataModel != null) {
            val productInfoViewModel = HotDealsProductInfoViewModel(
                infoDataModel,
                object : HotDealsProductInfoViewModel.DealDetailsInteractions {
                    // The SKU is read from the captured model at click time. The payload holds
                    // that SKU plus a fixed SUPERBROWSEHOTDEALS entry. flushEvents is called right
                    // after the event is logged and before interactor.hideContent.
                    override fun onProductClicked() {
                        val sku: String = hotDealsDataModel.sku
                        val baseTracker: BaseTracker = tracker as HotDealsTracker
                        val map = HashMap<String, String>()
                        map["sku"] = sku
                        map["SUPERBROWSEHOTDEALS"] = "PDPSkippedWellarexCall"
                        baseTracker.wfTrackingManager.trackEventWithPayload(
                            "hd_full_details",
                            TrackingAction.DISPLAY,
                            "SUPERBROWSEHOTDEALS",
                            map,
                            baseTracker.trackingInfo.transactionId
                        )
                        baseTracker.wfTrackingManager.flushEvents()
                        interactor.hideContent()
                    }

                    // A ships-to click logs nothing and only calls interactor.hideLoadingState.
                    override fun onShipsToClicked() {
                        interactor.hideLoadingState()
                    }

                    // A review-count click logs two TAP events under HD_PRODUCT, REVIEWTOPCLICK
                    // and then REVIEWSECTIONOPENED, and then calls interactor.clearSelection.
                    override fun onReviewCountClicked() {
                        val baseTracker: BaseTracker = tracker as HotDealsTracker
                        baseTracker.wfTrackingManager.trackEventWithPayload(
                            "REVIEWTOPCLICK",
                            TrackingAction.TAP,
                            "HD_PRODUCT",
                            null,
                            baseTracker.trackingInfo.transactionId
                        )
                        baseTracker.wfTrackingManager.trackEventWithPayload(
                            "REVIEWSECTIONOPENED",
                            TrackingAction.TAP,
                            "HD_PRODUCT",
                            null,
                            baseTracker.trackingInfo.transactionId
                        )
                        interactor.clearSelection()
                    }
                },
                resources,
                localeManager,
                priceFormatter
            )
            this.productInfoViewModel = productInfoViewModel
            val view = this.view
            if (view != null) {
                view.addProductDetails(productInfoViewModel)
            }
        }
    }

    /**
     * Adds a quantity picker built from the model's quantityPickerDataModel; nothing is removed
     * from the view here.
     */
    override fun removeHotDealsItem(hotDealsDataModel: WellarexProductModel) {
        val view = this.view
        if (view != null) {
            view.addQuantityPicker(
                QuantityLabelItem(
                    hotDealsDataModel.quantityPickerDataModel,
                    resources,
                    object : QuantityLabelItem.QuantityInteractions {
                        // The logged quantity is read with getQuantity before
                        // recalculateUnitPricesByQuantity runs, so the payload holds the value
                        // from the moment of the tap.
                        override fun onQuantityIncrease() {
                            val baseTracker: BaseTracker = tracker as HotDealsTracker
                            val map = HashMap<String, String>()
                            map["quantity"] = hotDealsDataModel.getQuantity().toString()
                            baseTracker.wfTrackingManager.trackEventWithPayload(
                                "IncreaseQuantityTap",
                                TrackingAction.TAP,
                                "SUPERBROWSEHOTDEALS",
                                map,
                                baseTracker.trackingInfo.transactionId
                            )
                            hotDealsDataModel.recalculateUnitPricesByQuantity()
                        }

                        // A decrease logs DecreaseQuantityTap with the same kind of quantity
                        // payload, then calls recalculateUnitPrices rather than the by-quantity
                        // variant.
                        override fun onQuantityDecrease() {
                            val baseTracker: BaseTracker = tracker as HotDealsTracker
                            val map = HashMap<String, String>()
                            map["quantity"] = hotDealsDataModel.getQuantity().toString()
                            baseTracker.wfTrackingManager.trackEventWithPayload(
                                "DecreaseQuantityTap",
                                TrackingAction.TAP,
                                "SUPERBROWSEHOTDEALS",
                                map,
                                baseTracker.trackingInfo.transactionId
                            )
                            hotDealsDataModel.recalculateUnitPrices()
                        }
                    }
                )
            )
        }
    }

    /**
     * Loading is shown only when the visible range covers exactly two adjacent positions, the last
     * position is not 0, and the selected index lies beyond the last one. For example, first 4,
     * last 5 and selected index 7 shows loading. Selected index 5, or a range from 3 to 5, does
     * not.
     */
    override fun updateRange(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        if (view != null) {
            if (lastVisibleItemPosition != 0 && firstVisibleItemPosition == lastVisibleItemPosition - 1 &&
                interactor.getSelectedIndex() > lastVisibleItemPosition
            ) {
                interactor.showLoadingState()
            }
        }
    }

    override fun addSelvenorProducts(selvenorProductViewModels: List<ProductCardVerticalComponent.ViewModel>) {
        val view = this.view
        if (view != null) {
            view.addSelvenorProducts(selvenorProductViewModels)
        }
    }

    /**
     * attachView also calls this, just before the view's selvenor products are cleared.
     */
    override fun clearPlaceHolders() {
        val view = this.view
        if (view != null) {
            view.clearPlaceHolders()
        }
    }

    override fun clearSelvenorProducts() {
        val view = this.view
        if (view != null) {
            view.clearSelvenorProducts()
        }
    }

    /**
     * Adds a see-full-details brick from the stored details model. If addHotDealsItem has not
     * stored one yet, or no view is attached, the view gets nothing.
     */
    override fun showNoProducts() {
        val productInfoViewModel = this.productInfoViewModel
        if (productInfoViewModel != null) {
            val view = this.view
            if (view != null) {
                view.addSeeFullDetailsBrick(productInfoViewModel)
            }
        }
    }

    override fun showToast(message: String) {
        val view = this.view
        if (view != null) {
            view.showToast(message)
        }
    }

    /**
     * Its only effect is to show the add-to-cart snackbar on the attached view.
     */
    override fun hideLoading() {
        val view = this.view
        if (view != null) {
            view.showAddToCartSnackbar()
        }
    }
}
