package app.lists.brarefen

import android.content.res.Resources
import android.os.Bundle
import app.brarefen.model.BrareFenProductDataModel
import app.cart.dialog.EldazaFragmentManager
import app.component.foundational.text.TextComponentFactory
import app.core.lists.R
import app.databinding26.model.BaseDataModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.featuretoggles.FeatureTogglesHelper
import app.lists.items.BrarefenProductItem
import app.locale.LocaleManager
import app.mvp.ScribePageViewPresenter
import app.mvp.TransactionBackNavigable
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.tracking2.ScribeDependencies
import app.ui.ids3.BrickFactory
import brarefen.favorites.model.TextLeftRightDataModel
import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent.SelectableCardViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment.SelectedProduct
import d.a.v2.responses.ListProductsResponse
import io.reactivex.Scheduler
import lists.bricks.models.BrareFenHeaderBrickDataModel

/**
 * Presenter of an idea board's products screen. The screen's events go to the interactor
 * (BrareFenProductsPresenter), which pages the board through its repository; the pages, the
 * loading state and the results of removals and add to cart come back here and are turned into
 * the screen's bricks: the header (title and item count), the delete/cancel row while editing,
 * one selectable product card per board item, and the empty state. A card's taps are the item
 * actions of this package (AddToCartAction, ItemDetailAction, ...), which track through [tracker].
 */
class BrareFenProductsScreenPresenter(
    val interactor: BrareFenProductsPresenter,
    val tracker: BrareFenProductsActions,
    private val resources: Resources,
    private val localeManager: LocaleManager,
    private val storeConfig: StoreConfig,
    private val priceFormatter: PriceFormatter,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeDependencies: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeDependencies), BrareFenProductsView {

    private var screen: BrareFenProductsScreen? = null
    private var router: BrareFenProductsNavigator? = null
    private var fragmentManager: EldazaFragmentManager? = null
    private var keyboardToHide = false
    private var editing = false
    private var pageUpdated = false
    private var refreshing = false
    private var requestingFromDeepLink = false
    private var atcImageIreId = ""

    /** The cancel and delete titles of the board's first header row, shown while editing. */
    private var deleteActionRow: TextLeftRightDataModel? = null

    /** Products picked for deletion while editing. */
    private val selectedItems = mutableListOf<SelectedProduct>()

    /** The cards on screen, by the product's unique id (the brick's tag). */
    private val productCards = linkedMapOf<String, SelectableCardViewModel>()

    /** Every product on screen, in order. */
    private val selectableProducts = mutableListOf<SelectedProduct>()

    init {
        // The interactor reports to this presenter from its first request on.
        interactor.setPresenter(this)
    }

    /**
     * The router goes to the interactor, which shows the board's title through it. The bricks are
     * rebuilt on every attach (a recreated view starts empty): the interactor shows its cached
     * pages again, or fetches the first page when it has none.
     */
    override fun attachView(view: BrareFenProductsScreen, router: BrareFenProductsNavigator) {
        screen = view
        this.router = router
        interactor.setRouter(router)
        interactor.bindScreen(view)
        view.resetBricks()
        productCards.clear()
        selectableProducts.clear()
        selectedItems.clear()
        editing = false
        interactor.selectTab(0)
        refreshing = false
    }

    override fun detachView() {
        screen = null
        router = null
        interactor.onViewDestroyed()
    }

    /**
     * A keyboard hide asked for before the page was bound is applied once the fragment manager
     * is known.
     */
    override fun bindView(view: TransactionBackNavigable, bundle: Bundle?, fragmentManager: EldazaFragmentManager?) {
        this.fragmentManager = fragmentManager
        if (keyboardToHide && fragmentManager != null) {
            keyboardToHide = false
            fragmentManager.hideKeyboard()
        }
        super.bindView(view, bundle, fragmentManager)
    }

    /** The repository's requests and the interactor's board subscriptions end with the screen. */
    override fun destroy() {
        super.destroy()
        fragmentManager = null
        interactor.onViewReady()
    }

    // region the interactor's results

    /**
     * The board's header rows: the item count and title bricks; the cancel/delete titles are kept
     * for edit mode.
     */
    override fun addItems(items: List<BaseDataModel>) {
        items.forEach { item ->
            when (item) {
                is BrareFenHeaderBrickDataModel -> screen?.addHeader(
                    TextComponentFactory.createHeadline().apply { text = item.title },
                    TextComponentFactory.createBody().apply {
                        text = resources.getQuantityString(R.plurals.lists_favorites_item, item.count, item.count)
                    }
                )
                is TextLeftRightDataModel -> deleteActionRow = item
            }
        }
    }

    /**
     * One card brick a product, tagged with its unique id. The options flag is not used: a board
     * item carries its option ids only, no option text to show.
     */
    override fun showItems(items: List<BaseDataModel>, append: Boolean) {
        val screen = screen ?: return
        items.filterIsInstance<BrareFenProductDataModel>().forEach { model ->
            val product = SelectedProduct(uniqueId(model), model)
            val card = createCard(product)
            card.setSelecting(editing)
            productCards[product.uniqueID] = card
            selectableProducts.add(product)
            val brick = BrickFactory(card).createBrick()
            brick.tag = product.uniqueID
            screen.addRedesignedProductBrick(brick)
        }
        screen.topmostViewLoaded()
    }

    /** An empty first page shows the empty state. */
    override fun showDialog() {
        screen?.addNoIdeaBoardsBrick(null)
    }

    override fun showLoadingIndicator() {
        screen?.addActivityIndicator()
    }

    override fun hideLoadingIndicator() {
        screen?.removeActivityIndicator()
    }

    /** The add-to-cart flow's loading ends. */
    override fun close() {
        screen?.let {
            if (it.areActivityIndicatorOnScreen()) {
                it.removeActivityIndicator()
            }
        }
    }

    /** The board is gone (deleted): nothing of it stays on screen. */
    override fun clearItems() {
        screen?.resetBricks()
        productCards.clear()
        selectableProducts.clear()
        selectedItems.clear()
    }

    /** The add-to-cart flow ended without a product added: a board left without products shows its empty state. */
    override fun onEmpty() {
        if (productCards.isEmpty()) {
            screen?.addNoIdeaBoardsBrick(null)
        }
    }

    /** The product was added to the cart: the confirmation with its view cart action. */
    override fun onSelectAll() {
        screen?.hideAddToCartSnackbar()
    }

    override fun showError(message: String) {
        screen?.showError(message)
    }

    override fun showToast(message: String) {
        screen?.showError(message)
    }

    /**
     * Items were removed from the board: the page counts as updated (the board list refreshes when
     * the screen goes) and the removal is confirmed with the first item's image.
     */
    override fun updateItemCount(selectedCount: Int, totalCount: Int) {
        pageUpdated = true
        screen?.showBulkDeleteSnackbar(
            resources.getQuantityString(R.plurals.lists_items_removed, selectedCount, selectedCount),
            totalCount.toString()
        )
    }

    override fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    // endregion

    // region the screen's events

    /** The last card was bound: the next page, if the last one was full. */
    override fun onResume() {
        interactor.dispose()
    }

    /** A stop with nothing cached lets the next start fetch again. */
    override fun onStopped() {
        interactor.notifyDataChanged()
    }

    /** The view cart action of the add-to-cart confirmation. */
    override fun reload() {
        interactor.refresh()
    }

    /** The empty state's start shopping button leaves the board. */
    override fun onDeselectAll() {
        selectedItems.clear()
        router?.goBack()
    }

    /** The edit button switches edit mode. */
    override fun showEmptyState() {
        setEditMode(!editing)
    }

    /**
     * The selected products' bricks are gone from the screen (which clears the selection after
     * this): the board drops them too, and edit mode ends.
     */
    override fun scrollToTop() {
        if (selectedItems.isNotEmpty()) {
            selectableProducts.removeAll(selectedItems)
            interactor.showSelectableProducts(selectedItems.toList())
        }
        setEditMode(false)
    }

    /** The screen goes: edit mode does not outlive it. */
    override fun setupToolbar() {
        editing = false
        selectedItems.clear()
    }

    /**
     * In edit mode the cards show their selection indicators and the delete/cancel row leads the
     * list; leaving it drops the row and the selection.
     */
    override fun setEditMode(editing: Boolean) {
        this.editing = editing
        productCards.values.forEach { it.setSelecting(editing) }
        val screen = screen ?: return
        screen.removeBricksByTag(BrareFenProductsFragment.ACTION_TEXT_HEADER)
        if (editing) {
            screen.floatingActionButton?.hide()
            val row = deleteActionRow
            val delete = actionText(row?.rightButtonText ?: resources.getString(R.string.lists_delete)) {
                if (selectedItems.isNotEmpty()) {
                    screen.deleteListItems()
                }
            }
            val cancel = actionText(row?.leftButtonText ?: resources.getString(R.string.lists_cancel)) {
                setEditMode(false)
            }
            screen.addDeleteActionHeader(delete, cancel)
        } else {
            selectedItems.clear()
            screen.floatingActionButton?.show()
        }
    }

    override fun hideKeyboard() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            fragmentManager.hideKeyboard()
        } else {
            keyboardToHide = true
        }
    }

    /** The board's rename. */
    override fun onDataLoaded() {
        interactor.onDataLoaded()
    }

    // endregion

    // region state

    /** Null while the board shows no products. */
    override fun isAllSelected(): Boolean? =
        if (selectableProducts.isEmpty()) null else selectedItems.size == selectableProducts.size

    override fun getTitle(): String = interactor.boardName

    override fun getAtcImageIreId(): String = atcImageIreId

    override fun isPageUpdated(): Boolean = pageUpdated

    override fun isRefreshing(): Boolean = refreshing

    override fun isRequestingFromDeepLink(): Boolean = requestingFromDeepLink

    override fun setRequestingFromDeepLink(requestingFromDeepLink: Boolean) {
        this.requestingFromDeepLink = requestingFromDeepLink
        interactor.setEditMode(requestingFromDeepLink)
    }

    override fun getSelectedItems(): MutableList<SelectedProduct> = selectedItems

    override fun getProductCards(): MutableMap<String, SelectableCardViewModel> = productCards

    override fun getSelectableProducts(): List<SelectedProduct> = selectableProducts

    // endregion

    /**
     * A card for a board item: a product (name, lead image, add to cart), a photo (its
     * description) or a brand (name, logo, rating). A tap opens the item, the menu's delete
     * removes it, the indicator picks it for deletion.
     */
    private fun createCard(product: SelectedProduct): SelectableCardViewModel {
        val model = product.brareFenProductDataModel
        val item = BrarefenProductItem(model, emptyMap(), localeManager, storeConfig, priceFormatter, resources)
        val listProduct = model.listsProductsGraphQLResponse
        val listId = listProduct?.listId ?: model.stlPhoto?.listId ?: model.brands?.listId ?: 0L
        val itemId = listProduct?.itemId ?: model.stlPhoto?.itemId ?: model.brands?.itemId ?: 0L
        val key = listProduct?.sku ?: model.stlPhoto?.stlPhotoId ?: model.brands?.brandId ?: ""
        val optionIds = listProduct?.optionIds
        return SelectableCardViewModel().apply {
            val productData = listProduct?.productDataWrapper
            when {
                listProduct != null -> {
                    productName = item.productName
                    productData?.leadImage?.let { imageIreId = it.id.toString() }
                    primaryCallToActionText = resources.getString(R.string.lists_add_to_cart)
                    onPrimaryCallToActionListener = AddToCartAction(this@BrareFenProductsScreenPresenter, imageIreId, listProduct)
                }
                model.stlPhoto != null -> {
                    productName = item.productName
                    callToActionApplicable = false
                    callToActionVisibility = android.view.View.GONE
                }
                model.brands != null -> {
                    val brand = model.brands.brandData
                    productName = item.productName
                    brand?.logo?.id?.let { imageIreId = it.toString() }
                    brand?.averageRating?.let { reviewRating = it }
                    brand?.ratingCount?.let { reviewCount = it.toString() }
                    callToActionApplicable = false
                    callToActionVisibility = android.view.View.GONE
                }
            }
            val presenter = this@BrareFenProductsScreenPresenter
            onClickListener = ItemDetailAction(presenter, item, listId, itemId, optionIds, key)
            optionsClickListener = ItemDotMenuAction(presenter, listId, itemId, optionIds, key)
            onDeleteListener = DeleteItemAction(presenter, product, listId, itemId, optionIds, key)
            selectClickListener = SelectItemAction(item, presenter, product, model, listId, itemId, key)
            deselectClickListener = ClearSelectionAction(presenter, product)
        }
    }

    // region the item actions' calls

    /** A card's add to cart: the confirmation's image is the card's, then the interactor adds the product. */
    fun setAtcImageIreId(imageIreId: String) {
        atcImageIreId = imageIreId
    }

    fun onCartItemTapped(product: ListProductsResponse) {
        screen?.showAddToCartSnackbar()
        interactor.addProductToCart(product)
    }

    /** A card's tap opens its item (or, while editing, offers it for deletion). */
    fun onRemoveItem(model: BrareFenProductDataModel) {
        interactor.updateBrareFen(model)
    }

    /** The card menu's delete: the item joins the selection, which the screen deletes (its brick, then the list's item). */
    fun selectProductForDeletion(product: SelectedProduct) {
        if (!selectedItems.contains(product)) {
            selectedItems.add(product)
        }
        screen?.deleteListItems()
    }

    fun removeSelectedItem(product: SelectedProduct) {
        selectedItems.remove(product)
    }

    // endregion

    private fun actionText(text: String, onClick: () -> Unit) = ActionTextViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                fontColor = ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        this.text = text
        this.onClick = { onClick() }
    }

    private companion object {
        /** The board item's id: the product's, the photo's or the brand's, as the interactor reads it. */
        fun uniqueId(model: BrareFenProductDataModel): String =
            (model.listsProductsGraphQLResponse?.itemId ?: model.stlPhoto?.itemId ?: model.brands?.itemId).toString()
    }
}
