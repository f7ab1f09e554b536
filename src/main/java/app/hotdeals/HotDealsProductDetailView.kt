/*
 * Declares the content operations of a product detail view that is also TransactionBackNavigable
 * and a BrareFenHost. Callers build the view piece by piece with a quantity picker, photo
 * carousel, deal details, selectable options, add-to-cart and notify-me bricks, a full-details
 * brick, Selvenor and customers-also-viewed carousels, a browse header and placeholders. Other
 * methods remove or refresh those pieces, show or hide the add-to-cart snackbar, enable the
 * add-to-cart button and report whether the view is empty.
 */
package app.hotdeals

import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.text.TextComponent
import app.hotdeals.ui.DealDetailsComponent
import app.hotdeals.ui.ProductImageCarousel
import app.hotdeals.ui.QuantityLabelItem
import app.hotdeals.ui.SelectableProductItem
import browse.results.ui.FilterSortHeaderModel
import app.recycler.scroll.SwipeScrollHandler
import app.product.options.AddToCartItemModel
import app.product.options.NotifyMeItemModel
import app.mvp.TransactionBackNavigable
import app.databinding26.BrareFenHost

interface HotDealsProductDetailView : TransactionBackNavigable,
        BrareFenHost {
    fun addQuantityPicker(quantityDataModel: QuantityLabelItem)

    fun isEmpty(): Boolean

    fun addProductPhotos(imageCarouselView: ProductImageCarousel)

    fun addProductDetails(view: DealDetailsComponent)

    fun addProductOptions(listViews: MutableList<SelectableProductItem>)

    fun showAddToCartSnackbar()

    fun hideAddToCartSnackbar()

    /**
     * The no-argument lambda travels with the button model, and when it runs is left to the
     * implementer.
     */
    fun addAddToCartBrick(buttonModel: AddToCartItemModel, component: () -> Unit)

    fun topmostViewLoaded()

    fun addSeeFullDetailsBrick(data: DealDetailsComponent)

    fun addSelvenorProducts(relatedProductsList: List<ProductCardVerticalComponent.ViewModel>)

    fun addCustomersAlsoViewedCarousel(productList: TextComponent.TextViewModel,
                                       relatedProductsList: List<ProductCardVerticalComponent.ViewModel>,
                                       swipeListener: SwipeScrollHandler.SwipeListener)

    fun removeSelvenorHeader()

    fun clearSelvenorProducts()

    fun setAddToCartEnabled(isEnabled: Boolean)

    fun addNotifyMeBrick(item: NotifyMeItemModel)

    fun addPlaceHolders()

    fun updateCAVCarousel(relatedProductsList: List<ProductCardVerticalComponent.ViewModel>)

    fun showToast(string: String)

    fun clearPlaceHolders()

    fun addBrowseHeader(browseHeader: FilterSortHeaderModel)
}
