/*
 * Runs a drawer that shows related products and protection-plan choices for a basket product,
 * reacting to view events and to results from the add, remove and load-warranty use cases. Events
 * arrive through the overridden view and listener methods, which update the shared dataModel,
 * start use cases with this instance as the callback, and pass display work to presenter, tracker
 * and the nullable router. Many branches wait on repository.requestConfirmation for the
 * ENABLE_APPY_ATC_DRAWER toggle, and its boolean decides between in-drawer feedback and cart
 * navigation. setPresenter must run before any callback that uses presenter, and router calls do
 * nothing before setRouter or after onViewDestroyed. Changing an existing plan is a remove whose
 * success callback then starts the add.
 */
package app.product2

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.displayurl.model.WarrantyOption
import app.featuretoggles.FeatureToggleKey
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.perf.metric.PerformanceScreen
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedItemsData
import app.productoptions2.RelatedProductItem
import warranty.selection.SelectionState
import d.a.warranty.consumers.WarrantiesPresenter
import d.a.warranty.consumers.WarrantyCartPresenter
import d.a.warranty.consumers.WarrantyRemovePresenter
import app.warranty.model.PlanOption
import app.warranty.model.WarrantyModel
import com.eldaza.models.responses.WFProductOption

/**
 * Implements the view contract and all three use-case listener interfaces, so this same object is
 * the callback handed to every use case call below.
 */
class WarrantyDrawerPresenter(
    private val repository: RelatedItemsDrawer,
    private val tracker: ProductDetailsView,
    private val selectWarrantyListener: RelatedItemsListener?,
    private val productAddedListener: Releasable?,
    private val loginStateProvider: LoginStateProvider,
    private val dataModel: RelatedItemsData,
    private val basketHelper: BasketRepository,
    private val customerProvider: CustomerStore,
    private val addWarrantyUseCase: WarrantyCartPresenter,
    private val removeWarrantyUseCase: WarrantyRemovePresenter,
    private val getWarrantiesGraphQLUseCase: WarrantiesPresenter
) : RelatedItemsView, WarrantyRemovePresenter.RemoveWarrantyListener,
    WarrantyCartPresenter.WarrantyCartListener,
    WarrantiesPresenter.WarrantiesListener {

    /**
     * Must be set through setPresenter before any callback that uses presenter, or lateinit access
     * throws.
     */
    private lateinit var presenter: RelatedItemsScreen

    /**
     * Every use is a safe call, so navigation, toasts and dialogs are skipped while this is null.
     */
    private var router: RelatedItemsPresenter2? = null

    /**
     * Guards notifyProductAdded so productAddedListener.release runs at most once for this
     * instance, however many add paths complete.
     */
    private var productListenerNotified = false

    /**
     * Set false by showEmptyState and true by scrollToTop; read after an add or remove finishes to
     * choose goBack over showCartDrawer.
     */
    private var popBackToCart = false

    /**
     * Limits the related-items carousel request in setRouter to the first router assignment.
     */
    private var isFirstLoad: Boolean = true

    init {
        // Registers this object with the repository at construction time, before presenter or
        // router have been supplied.
        repository.bindView(this)
    }

    /**
     * Builds a fresh WarrantyModel from the current product each time; the toggle value is passed
     * to showCarousel and, when true, also hides the continue-to-cart button.
     */
    override fun onGetWarranties() {
        repository.requestConfirmation(FeatureToggleKey.ENABLE_APPY_ATC_DRAWER) {
            val warrantyModel = WarrantyModel(dataModel.product)
            presenter.showCarousel(dataModel, warrantyModel, it)
            presenter.topmostViewLoaded()
            if (it) {
                presenter.hideContinueToCartButton()
            }
        }
    }

    override fun onRemoveWarrantySuccess() {
        // A non-empty chosen name here means a new plan must follow the removal; the add reports
        // back to onWarrantyAdded, which then finishes the flow.
        if (dataModel.getWarrantyName().isNotEmpty()) {
            // This is for the case of remove and add. The add will happen after the remove API response is received.
            addWarrantyUseCase.addWarrantyToCart(dataModel.product, dataModel.getWarrantyName(), this)
        } else {
            presenter.hideLoadingIndicator()
            notifyProductAdded()

            // Only with the toggle off does the drawer navigate away; with it on, the user stays
            // in the drawer.
            repository.requestConfirmation(FeatureToggleKey.ENABLE_APPY_ATC_DRAWER) {
                if (!it) {
                    if (shouldPopBackToCart()) {
                        router?.goBack()
                    } else {
                        router?.showCartDrawer()
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the dataModel field, so this changes the quantity of the given related
     * item, not the drawer's data.
     */
    override fun showProductOverview(dataModel: RelatedProductItem) {
        dataModel.incrementQuantity()
    }

    override fun showSelectedOption(warranty: WarrantyOption, routedFromArgs: String) {
        // Tracks the selection before storing it; a missing warrantySection is sent as an empty
        // provider.
        tracker.addItemToCart(dataModel.warrantySection?.getServiceProvider() ?: "", dataModel.product.sku, warranty.sku, warranty.warrantyPrice, routedFromArgs)
        dataModel.selectWarranty(warranty)
    }

    override fun showProductOption(dataModel: RelatedProductItem, option: ProductOptionCategoryItem) {
        repository.showProductOptionSelector(dataModel, option)
    }

    override fun setPresenter(presenter: RelatedItemsScreen) {
        this.presenter = presenter as RelatedItemsScreen
    }

    override fun showEmptyState() {
        // Clearing this makes the add or remove completion open the cart drawer instead of going
        // back.
        popBackToCart = false
        // Either name being non-empty means there is a plan to remove or add; with both empty
        // there is nothing to update, so the cart drawer opens at once.
        if (dataModel.warrantySectionName.isNotEmpty() || dataModel.getWarrantyName().isNotEmpty()) {
            updateWarranty()
        } else {
            router?.showCartDrawer()
        }
    }

    override fun onWarrantyAdded() {
        // Same completion as the no-re-add branch of onRemoveWarrantySuccess: hide loading,
        // release the listener once, then navigate only when the toggle is off.
        presenter.hideLoadingIndicator()
        notifyProductAdded()
        repository.requestConfirmation(FeatureToggleKey.ENABLE_APPY_ATC_DRAWER) {
            if (!it) {
                if (shouldPopBackToCart()) {
                    router?.goBack()
                } else {
                    router?.showCartDrawer()
                }
            }
        }
    }

    override fun showRemoveItem(dataModel: RelatedProductItem) {
        // Out-of-stock items go to the notify-me flow; otherwise the item is flagged as adding
        // before the asynchronous logged-out cart check.
        if (dataModel.isOutOfStock) {
            router?.showNotifyMe(dataModel)
        } else {
            dataModel.isAddingToCart = true
            // When logged-out carts are enabled and the user is not logged in, tracking and
            // removal wait for the router listener's result, whose value is not read; if router is
            // null at that moment, neither call runs.
            basketHelper.checkLoggedOutCartEnabled { shouldAddToCartInLoggedOutMode ->
                if (shouldAddToCartInLoggedOutMode && !loginStateProvider.isLoggedIn()) {
                    router?.let {
                        it.setListener { result ->
                            tracker.showOptions(dataModel)
                            repository.removeFromList(dataModel)
                        }
                    }
                } else {
                    tracker.showOptions(dataModel)
                    repository.removeFromList(dataModel)
                }
            }
        }

    }

    override fun hideProgress() {
        tracker.hideError()
        tracker.showLoadingIndicator()
    }

    override fun dismiss() {
        // The cart button is hidden only when a warranty section will be shown.
        if (dataModel.shouldShowWarranty()) {
            tracker.hideCartButton()
        }

        // Records every item of every related class as recent before deciding what to display.
        for (related in dataModel.relatedItemsClasses) {
            for (itemDataModel in related.items) {
                repository.addToRecent(itemDataModel)
            }
        }
        // With warranties to show, loading starts with this as listener and the screen is renamed;
        // otherwise the carousel is shown directly, matching onGetWarranties.
        if (dataModel.shouldShowWarranty()) {
            getWarrantiesGraphQLUseCase.loadWarranties(dataModel, this)
            presenter.updateScreenName(PerformanceScreen.ADDED_TO_CART_WITH_WARRANTIES)
        } else {
            repository.requestConfirmation(FeatureToggleKey.ENABLE_APPY_ATC_DRAWER) {
                val warrantyModel = WarrantyModel(dataModel.product)
                presenter.showCarousel(dataModel, warrantyModel, it)
                presenter.topmostViewLoaded()
                if (it) {
                    presenter.hideContinueToCartButton()
                }
            }
        }
    }

    fun notifyProductAdded() {
        // Once-only: later calls after the first release do nothing.
        if (!productListenerNotified) {
            productAddedListener?.release()
            productListenerNotified = true
        }
    }

    override fun showSoldOut(dataModel: RelatedProductItem) {
        // Adds the item, then with the toggle on shows a toast; with it off shows a dialog whose
        // action runs showEmptyState to update the warranty or open the cart drawer.
        dataModel.addToCart()
        notifyProductAdded()
        repository.requestConfirmation(FeatureToggleKey.ENABLE_APPY_ATC_DRAWER) {
            if (it) {
                router?.showToast(StringIds.added_to_cart)
            } else {
                router?.showDialogWithAction(
                    StringIds.added_to_cart,
                    StringIds.related_items_view_cart
                ) {
                    showEmptyState()
                }
            }
        }
    }

    override fun onViewDestroyed() {
        // Only the router is dropped; presenter stays set, so presenter calls from late use-case
        // callbacks still run.
        router = null
    }

    override fun showNotifyMe2(dataModel: RelatedProductItem) {
        dataModel.isAddingToCart = false
    }

    enum class WarrantyAction {
        ADD, REMOVE, UPDATE
    }

    fun reportWarrantyAction(action: WarrantyAction) {
        // Any action other than ADD or REMOVE, in practice UPDATE, gets the updated toast.
        when (action) {
            WarrantyAction.ADD -> router?.showToast(StringIds.related_items_protection_plan_added)
            WarrantyAction.REMOVE -> {
                router?.showToast(StringIds.related_items_protection_plan_removed)
            }
            else -> router?.showToast(StringIds.related_items_protection_plan_updated)
        }
    }

    /**
     * True only for a registered customer whose warrantyDetailsText equals the constant exactly,
     * with case counted.
     */
    override fun isDrawerOpen() =
        customerProvider.customer.isRegistered && dataModel.warrantyDetailsText == SQUARE_TRADE

    override fun showOptionNotSelected(dataModel: RelatedProductItem) {
        router?.showOptionNotSelected(dataModel)
    }

    /**
     * Clears the repository and disposes all three use cases; router and presenter are left
     * untouched.
     */
    override fun destroy() {
        repository.clear()
        addWarrantyUseCase.dispose()
        removeWarrantyUseCase.dispose()
        getWarrantiesGraphQLUseCase.dispose()
    }

    override fun showEmptyContent() {
        tracker.showLoadingIndicator()
    }

    override fun showDrawerFor(dataModel: RelatedProductItem) {
        dataModel.decrementQuantity()
    }

    override fun setRouter(router: RelatedItemsPresenter2) {
        this.router = router as RelatedItemsPresenter2
        // Carousel items appear only on the first setRouter, and only when showRelatedProducts and
        // the toggle are both true; isFirstLoad is cleared either way.
        if (isFirstLoad && dataModel.showRelatedProducts) {
            repository.requestConfirmation(FeatureToggleKey.ENABLE_APPY_ATC_DRAWER) {
                if (it) {
                    tracker.showCarouselItems(dataModel.relatedItemsClasses)
                }
            }
        }
        isFirstLoad = false
    }

    override fun onWarrantyError(errorMessage: String?) {
        presenter.hideLoadingIndicator()
        // A null or empty message only hides the loading indicator; no error reaches the router.
        if (errorMessage?.isNotEmpty() == true) {
            router?.onWarrantyError(errorMessage)
        }
    }

    override fun onUrlClicked(url: String) {
        // Finds the selected plan by SKU; with no match or a null selected SKU, a null provider
        // name is tracked.
        val selectedWarranty = dataModel.product.warrantyCollection.find {
            it.sku == dataModel.product.selectedWarrantySku
        }
        val serviceProvider = selectedWarranty?.serviceProvider
        tracker.showBrandAndName(dataModel.product.sku, serviceProvider?.name)
        router?.openUrl(url)
    }

    override fun showWarranty() {
        tracker.navigateToCart()
        tracker.showLoadingIndicator()
        // Clearing the selected SKU makes the next onPlanSelected count as ADD rather than UPDATE.
        dataModel.product.selectedWarrantySku = null
    }

    fun shouldPopBackToCart(): Boolean = popBackToCart

    /**
     * The parameter shadows the field: plain dataModel is the chosen plan, this.dataModel is the
     * drawer data.
     */
    override fun onPlanSelected(dataModel: PlanOption) {
        tracker.addItemToCart(
            dataModel.serviceProviderName,
            this.dataModel.product.sku,
            dataModel.sku,
            dataModel.price,
            ""
        )
        // Picking the current plan again, for example "A" when "A" is selected, skips haptics,
        // toasts and cart calls but is still tracked and redrawn.
        val isSameWarranty = this.dataModel.product.selectedWarrantySku == dataModel.sku
        if (!isSameWarranty) {
            router?.performHapticFeedback()
            // A plan with a SKU is added directly with no prior remove; it is reported as ADD when
            // the selected SKU was null or empty, else UPDATE.
            if (dataModel.getHasSku()) {
                reportWarrantyAction(
                    if (this.dataModel.product.selectedWarrantySku.isNullOrEmpty()) {
                        WarrantyAction.ADD
                    } else {
                        WarrantyAction.UPDATE
                    }
                )
                addWarrantyUseCase.addWarrantyToCart(
                    this.dataModel.product,
                    dataModel.sku,
                    this
                )
            } else {
                // A plan without a SKU means removal; the removed toast shows even when
                // orderProductId is null and no remove call is made.
                reportWarrantyAction(WarrantyAction.REMOVE)
                val orderProductId = this.dataModel.orderProductId
                if (orderProductId != null) {
                    removeWarrantyUseCase.removeWarranty(orderProductId, this)
                }
            }
        }
        // Runs after every branch so the redraw below uses the newly chosen SKU.
        this.dataModel.product.selectedWarrantySku = dataModel.sku
        val warrantyModel = WarrantyModel(this.dataModel.product)
        presenter.showRelatedItem(this.dataModel, warrantyModel)
    }

    override fun scrollToTop() {
        // Setting this makes later add or remove completions go back instead of opening the cart
        // drawer.
        popBackToCart = true
        tracker.showProductInfo(
            dataModel.warrantySection?.getServiceProvider() ?: "",
            dataModel.getWarrantyName(),
            "WARRANTY_PRODUCTOVERVIEW_SAVE"
        )
        if (selectWarrantyListener != null) {
            // Compares the old section name with the chosen name: empty to "X" is added, "Y" to
            // empty is removed, both non-empty is updated even if equal, both empty shows nothing.
            if (dataModel.warrantySectionName.isEmpty()) {
                if (dataModel.getWarrantyName().isNotEmpty()) {
                    router?.showErrorMessage(StringIds.related_items_protection_plan_added)
                }
            } else if (dataModel.getWarrantyName().isEmpty()) {
                router?.showErrorMessage(StringIds.related_items_protection_plan_removed)
            } else {
                router?.showErrorMessage(StringIds.related_items_protection_plan_updated)
            }
            val skuPair = dataModel.getWarrantyName()
            val namePair = dataModel.warrantyTitle
            // The listener gets Empty when either the name or the title is blank, otherwise both
            // values.
            if (skuPair.isBlank() || namePair.isBlank()) {
                selectWarrantyListener.onSelected(SelectionState.Empty)
            } else {
                selectWarrantyListener.onSelected(SelectionState.Selected(skuPair, namePair))
            }
            router?.goBack()
        } else
            if (dataModel.warrantySectionName != dataModel.getWarrantyName()) {
                presenter.showLoadingIndicator()
                updateWarranty()
            } else {
                router?.goBack()
            }
    }

    override fun showWarrantyDialog(serviceProvider: String, anchorSku: String, url: String, routedFromArgs: String) {
        // Two known routedFromArgs values get their own labels; any other value falls back to the
        // related-items drawer label.
        tracker.showProductInfo(
            serviceProvider, anchorSku,
            if (routedFromArgs == "product_overview_to_warranty_drawer") "WARRANTY_PRODUCTOVERVIEW_LEARNMOREOPEN"
            else if (routedFromArgs == "cart_to_warranty_drawer") "WARRANTY_CARTDRAWER_LEARNMOREOPEN"
            else "WARRANTY_RIDRAWER_LEARNMOREOPEN"

        )
        router?.openUrl(url)
    }

    override fun showOptionDrawer(
        relatedProduct: RelatedProductItem,
        relatedProductOptionDataModel: ProductOptionCategoryItem
    ) {
        // Passes this wrapped in ItemsListenerAdapter as the callback for the option selector.
        router?.selectOption(relatedProduct, relatedProductOptionDataModel, ItemsListenerAdapter(this))
    }

    fun onProductOptionSelected(sku: String, optionCategoryId: String, selectedProductOption: WFProductOption) {
        // An unknown SKU does nothing; inside apply, selectOption and this refer to the found
        // related item.
        val product = dataModel.findRelatedItemBySku(sku)
        product?.apply {
            selectOption(sku, optionCategoryId, selectedProductOption)
            repository.addToRecent(this)
        }
    }

    override fun addToCart(dataModel: RelatedProductItem) {
        router?.addToCart(dataModel)
    }

    fun updateWarranty() {
        // Removal takes priority and needs a non-null orderProductId, or the !! throws; the
        // follow-up add happens in onRemoveWarrantySuccess, and with both names empty nothing is
        // called.
        if (dataModel.warrantySectionName.isNotEmpty()) {
            removeWarrantyUseCase.removeWarranty(dataModel.orderProductId!!, this)
        } else if (dataModel.getWarrantyName().isNotEmpty()) {
            addWarrantyUseCase.addWarrantyToCart(dataModel.product, dataModel.getWarrantyName(), this)
        }
    }

    companion object {
        private const val SQUARE_TRADE = "SquareTrade"
    }
}
