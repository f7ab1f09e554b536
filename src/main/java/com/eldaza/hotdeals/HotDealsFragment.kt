package com.eldaza.hotdeals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.cart.dialog.CreateSnackbarConfig
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.foundational.loading.LoadingComponent
import app.databinding26.brick.Brick
import app.hotdeals.HotDealsGridView
import app.hotdeals.HotDealsPresenterBase
import app.hotdeals.HotDealsProductDetailView
import app.hotdeals.HotDealsRouterContract
import app.hotdeals.ui.DealDetailsComponent
import app.hotdeals.ui.ProductImageCarousel
import app.hotdeals.ui.QuantityLabelItem
import app.hotdeals.ui.SelectableProductItem
import app.loading.ButtonComponentFactory
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.product.options.AddToCartItemModel
import app.product.options.NotifyMeItemModel
import app.recycler.scroll.SwipeScrollHandler
import app.textcomponent.style.ActionTextStyle
import app.ui.components.extensions.ComponentExtensionsKt
import app.wellarex.inventory.ProductIdentifier
import browse.results.ui.FilterSortHeaderModel
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.jossandmain.R

/**
 * The hot deals screen for one product: the deal (its photo, maker, name, prices, delivery, options, quantity and add
 * to cart), the customers-also-viewed cards, then the grid of more deals with its filter and sort header. The
 * presenter fills it piece by piece; each piece is shown as bricks of the component view models it holds, and a piece
 * shown again replaces the earlier one.
 */
class HotDealsFragment : RetainedPresenterFragment<HotDealsGridView, HotDealsRouterContract, HotDealsPresenterBase>(),
    HotDealsProductDetailView {

    var initialState: ProductIdentifier? = null

    private val sections = LinkedHashMap<String, List<Brick>>()

    private var addToCartButton: ButtonComponent.ButtonViewModel? = null

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.SUPERBROWSEHOTDEALS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dataManager.setBrareFenHost(this)
        return view
    }

    override fun onDestroyView() {
        sections.clear()
        super.onDestroyView()
    }

    /** Shows [bricks] as the section [key], in place of what it showed before, or after the sections before it. */
    private fun showSection(key: String, bricks: List<Brick>) {
        val earlier = sections[key]
        if (earlier != null && earlier.isNotEmpty() && bricks.isNotEmpty()) {
            dataManager.addBricksBefore(earlier.first(), bricks)
            dataManager.removeBricks(earlier)
        } else {
            earlier?.let { dataManager.removeBricks(it) }
            val following = SECTION_ORDER.drop(SECTION_ORDER.indexOf(key) + 1).firstNotNullOfOrNull { sections[it]?.firstOrNull() }
            if (following != null) dataManager.addBricksBefore(following, bricks) else dataManager.addItems(bricks)
        }
        sections[key] = bricks
    }

    private fun brick(viewModel: ComponentViewModel): Brick = ComponentExtensionsKt.buildWithConfig(viewModel) { }

    private fun button(title: String, enabled: Boolean, onClick: () -> Unit): ButtonComponent.ButtonViewModel =
        ButtonComponentFactory.createDefaultButton().apply {
            setText(title)
            setEnabled(enabled)
            setButtonClickListener(onClick)
        }

    override fun addProductPhotos(imageCarouselView: ProductImageCarousel) {
        val images = imageCarouselView.getProductImages().map { it.getImage() }
        showSection(PHOTOS, images.take(1).map { brick(it) })
    }

    override fun addProductDetails(view: DealDetailsComponent) {
        val viewModels = mutableListOf<ComponentViewModel>(view.getManufacturerTextViewModel(), view.getProductTextViewModel(),
            view.createSalePriceViewModel())
        if (view.dataModel.calculateDiscount() != 0) {
            viewModels += view.createPriceViewModel()
            viewModels += view.createDiscountViewModel()
        }
        viewModels += view.getReviewCountViewModel()
        viewModels += view.createShipsToViewModel()
        showSection(DETAILS, viewModels.map { brick(it) })
    }

    override fun addProductOptions(listViews: MutableList<SelectableProductItem>) {
        showSection(OPTIONS, listViews.map { item ->
            val option = item.dataModel
            brick(ActionTextComponent.ViewModel(ActionTextStyle(drawableColor = FontColor.ActionFontColor,
                fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular))).apply {
                text = option.optionCategoryName + ": " + (option.selectedOptionNameText ?: "")
                setOnClick { item.getOnClickListener().onClick(it) }
            })
        })
    }

    override fun addQuantityPicker(quantityDataModel: QuantityLabelItem) {
        showSection(QUANTITY, listOf(brick(quantityDataModel.getQuantityLabelViewModel())))
    }

    override fun addAddToCartBrick(buttonModel: AddToCartItemModel, component: () -> Unit) {
        val addToCart = button(buttonModel.subtitle ?: "", buttonModel.isAddToCartEnabled(), component)
        addToCartButton = addToCart
        showSection(ADD_TO_CART, listOf(brick(addToCart)))
    }

    override fun addNotifyMeBrick(item: NotifyMeItemModel) {
        addToCartButton = null
        showSection(ADD_TO_CART, listOf(brick(button(resources.getString(item.titleResId), true) { item.onNotifyClicked() })))
    }

    override fun setAddToCartEnabled(isEnabled: Boolean) {
        addToCartButton?.setEnabled(isEnabled)
    }

    override fun showAddToCartSnackbar() {
        eldazaFragmentManager?.showSnackbar(CreateSnackbarConfig(
            resources.getString(R.string.domain_checkout_basket_add_and_show_request_message), -2))
    }

    override fun hideAddToCartSnackbar() {
        eldazaFragmentManager?.hideSnackbar()
    }

    override fun addSeeFullDetailsBrick(data: DealDetailsComponent) {
        showSection(FULL_DETAILS, listOf(brick(data.getSeeFullDetailsViewModel())))
    }

    override fun addCustomersAlsoViewedCarousel(productList: TextComponent.TextViewModel,
                                                relatedProductsList: List<ProductCardVerticalComponent.ViewModel>,
                                                swipeListener: SwipeScrollHandler.SwipeListener) {
        showSection(CAV_HEADER, listOf(brick(productList)))
        updateCAVCarousel(relatedProductsList)
    }

    override fun updateCAVCarousel(relatedProductsList: List<ProductCardVerticalComponent.ViewModel>) {
        showSection(CAV, relatedProductsList.map { brick(it) })
    }

    override fun addBrowseHeader(browseHeader: FilterSortHeaderModel) {
        showSection(SELVENOR_HEADER, listOf(brick(browseHeader.getTitleText()), brick(browseHeader.getItemCountText()),
            brick(browseHeader.getFilterAction()), brick(browseHeader.getSortAction())))
    }

    override fun removeSelvenorHeader() {
        showSection(SELVENOR_HEADER, emptyList())
    }

    override fun addSelvenorProducts(relatedProductsList: List<ProductCardVerticalComponent.ViewModel>) {
        // The presenter hands the whole grid collected so far, every page.
        showSection(SELVENOR, relatedProductsList.map { brick(it) })
    }

    override fun clearSelvenorProducts() {
        showSection(SELVENOR, emptyList())
    }

    override fun addPlaceHolders() {
        showSection(PLACEHOLDERS, listOf(brick(LoadingComponent.ViewModel())))
    }

    override fun clearPlaceHolders() {
        showSection(PLACEHOLDERS, emptyList())
    }

    /** The grid's last brick, bound while placeholders stand for the next page, asks for that page. */
    override fun bindingItemAtPosition(position: Int) {
        val shown = sections[SELVENOR].orEmpty().size
        if (sections[PLACEHOLDERS].orEmpty().isNotEmpty() && position + 1 == dataManager.visibleBricks.size) {
            presenter.updateRange(shown - 1, shown)
        }
    }

    override fun showToast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }

    private companion object {
        const val PHOTOS = "photos"
        const val DETAILS = "details"
        const val OPTIONS = "options"
        const val QUANTITY = "quantity"
        const val ADD_TO_CART = "addToCart"
        const val FULL_DETAILS = "fullDetails"
        const val CAV_HEADER = "cavHeader"
        const val CAV = "cav"
        const val SELVENOR_HEADER = "selvenorHeader"
        const val SELVENOR = "selvenor"
        const val PLACEHOLDERS = "placeholders"

        val SECTION_ORDER = listOf(PHOTOS, DETAILS, OPTIONS, QUANTITY, ADD_TO_CART, FULL_DETAILS, CAV_HEADER, CAV,
            SELVENOR_HEADER, SELVENOR, PLACEHOLDERS)
    }
}
