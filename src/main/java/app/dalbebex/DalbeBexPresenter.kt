/*
 * Interface that receives user selections and load requests for the catalog, as well as the
 * repository's results and failures. DalbeBexPresenterImpl relays these to the repository or to
 * DalbeBexView. It is a ViperView bound to DalbeBexView and DalbeBexRouter.
 */
package app.dalbebex

import d.a.d.n.catalogstate.CatalogHolder
import app.commerce.models.Category2
import product.model.ProductItem
import app.mvp.ViperView
import com.eldaza.models.responses.WFProduct

interface DalbeBexPresenter : ViperView<DalbeBexView, DalbeBexRouter> {
    fun onRoomCategorySelected(roomCategory: RoomCategory)
    fun onRoomCategoryError(roomCategory: RoomCategory)
    fun onCategorySelected(dalbeBexCategory: Category2)
    fun onSubcategorySelected(dalbeBexCategory: Category2)
    fun onProductAdded(product: ProductItem)
    fun showProduct(wfProduct: WFProduct)
    fun loadItems(categoryId: Int, page: Int, itemsPerPage: Int)
    fun onLoadItemsError(categoryId: Int, page: Int, itemsPerPage: Int)
    fun onProductLoadFailed(product: ProductItem)
    fun onProductsLoaded(products: List<ProductItem>)
    fun presentCatalogData(dalbeBexDataModel: CatalogHolder)
    fun clear()
}
