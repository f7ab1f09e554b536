/*
 * Declares what a ViperPresenter typed on HotDealsProductDetailView and HotDealsRouterContract
 * must offer for the hot deals listing. Callers push data in: product option models, CavItem lists
 * for hero and image items, Selvenor product view models and a browse header. They also request
 * grid changes, such as adding, updating, removing or selecting a WellarexProductModel, resetting
 * the range after a load-more, and adding or clearing placeholders. Feedback goes out as toasts,
 * an add-to-cart success message, hidden snackbar or loading, and an empty state.
 */
package app.hotdeals

import android.content.res.Resources
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductOptionDataModel
import app.wellarex.inventory.CavItem
import app.wellarex.inventory.WellarexProductModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.mvp.ViperPresenter

interface HotDealsGridView : ViperPresenter<HotDealsProductDetailView, HotDealsRouterContract> {
    fun updateRange(size: Int, sizeBeforeLoadMore: Int)

    fun setProductModels(products: List<ProductOptionDataModel>)

    fun selectHotDealsItem(dataModel: WellarexProductModel)

    fun showAddToCartSuccess(addToCartDataModel: AddToCartDataModel, resources: Resources)

    fun setHeroImages(cavItems: List<CavItem>)

    fun showToast(stringResId: String)

    fun refreshGrid()

    fun addHotDealsItem(item: WellarexProductModel)

    fun removeHotDealsItem(dataModel: WellarexProductModel)

    fun updateHotDealsItem(item: WellarexProductModel)

    fun addSelvenorProducts(cavItemsWithRelatedItems: List<ProductCardVerticalComponent.ViewModel>)

    fun addPlaceholders()

    fun clearPlaceHolders()

    fun topmostViewLoaded()

    fun showBrowseHeader(browseHeaderDataModel: BrowseHeaderDataModel)

    fun setImageItems(cavItems: List<CavItem>)

    fun clearSelvenorProducts()

    fun showNoProducts()

    fun hideAddToCartSnackbar()

    fun hideLoading()
}
