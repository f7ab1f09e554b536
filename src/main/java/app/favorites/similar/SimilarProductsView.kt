/*
 * Callbacks implemented by SimilarProductsController. Repository outcomes arrive as loaded, empty,
 * error and loading-state calls. Requests come in as fetchProducts, onProductSelected and
 * onAddToListClicked.
 */
package app.favorites.similar

import app.mvp.ViperView
import app.recommendations.similar.item.VisuallySimilarProductsDataModel as VisuallySimilarProductDataModel
import com.eldaza.models.responses.WFProduct

interface SimilarProductsView : ViperView<FavoritesPresenter, FavoritesRouter> {

    fun onAddToListClicked(product: WFProduct, favorited: Boolean)

    fun onProductsLoaded(dataModels: MutableList<VisuallySimilarProductDataModel>)

    /**
     * The controller fetches only when the cache is empty and all four nullable inputs are
     * non-null.
     */
    fun fetchProducts(sku: String?, classId: Int?, price: Double?, listId: Int?, withDataModels: Boolean)

    fun onProductSelected(dataModel: VisuallySimilarProductDataModel, clicked: Boolean)

    fun showEmpty()

    fun onError(throwable: Throwable?)

    fun onLoadingChanged(loading: Boolean)

}
