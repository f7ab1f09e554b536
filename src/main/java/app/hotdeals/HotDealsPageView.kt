/*
 * Declares what the hot deals page view must support, typed as a ViperView over HotDealsGridView
 * and HotDealsRouterContract. It also inherits the add-to-cart, zip code repository, browse, zip
 * code modal and zip code view callbacks, so one implementer answers all of them. Its own methods
 * cover loading, empty and content states, GraphQL products and headers, Selvenor data, item and
 * image selection, and the load-more check.
 */
package app.hotdeals

import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.Image
import app.mvp.ViperView
import app.product.options.AddToCartItemModel
import addtocart.ZipCodeRepository
import app.browse.presenter.BrowseView3
import app.modal.zipcode.presenter.ZipCodeModalPresenter
import addtocart.ZipCodeView.ZipCodeViewListener
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.wellarex.inventory.CavItem

interface HotDealsPageView : ViperView<HotDealsGridView, HotDealsRouterContract>,
        AddToCartItemModel.AddToCartCallback,
        ZipCodeRepository.ZipCodeRepositoryCallback,
        BrowseView3,
        ZipCodeModalPresenter.ZipCodeInteractions,
        ZipCodeViewListener {

    fun showInventoryDelivery(product: WFProduct, inventoryDelivery: WFProductInventoryDelivery, zipcode: String)

    fun showLoadingState()

    fun onRetry()

    fun showEmptyState()

    fun showSelvenorData(selvenor: WFSelvenor)

    fun boundProduct(dataModel: ProductOptionDataModel)

    fun notifyDataChanged()

    fun refreshData()

    fun showTitle(title: String?)

    fun showGraphQLProducts(response: GraphQLProductResponse, cavProducts: List<CavItem>)

    fun showProductDetails(productDataModel: PdpProductModel)

    fun clearSelection()

    fun canLoadMore(): Boolean

    fun hasSelvenorProducts() : Boolean

    fun showGraphQLHeader(it: GraphQLProductResponse)

    fun showProductsList(items: List<CavItem>)

    fun reset()

    /**
     * Selection is by index: getSelectedIndex reports a position and setSelectedImage takes one,
     * and neither declares a range, so bounds checks fall to the implementer.
     */
    fun getSelectedIndex(): Int

    fun setSelectedImage(position: Int)

    fun hideContent()

    fun showContent()

    fun hideLoadingState()

    fun showGalleryImages(mainImages: List<Image>?)

    /** Declared both by the repository callback (with a default) and the zip code listener. */
    override fun displayError(message: String)
}
