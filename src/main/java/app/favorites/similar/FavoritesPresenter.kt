/*
 * Presenter contract joining a FavoritesListView to a FavoritesRouter. The controller reads
 * currentList for its request and sends loaded models to showProducts.
 */
package app.favorites.similar

import app.mvp.ViperPresenter
import app.recommendations.similar.item.VisuallySimilarProductsDataModel as VisuallySimilarProductDataModel
import com.eldaza.models.responses.WFFavoritesList

interface FavoritesPresenter : ViperPresenter<FavoritesListView, FavoritesRouter> {

    val currentList: WFFavoritesList?

    fun showProducts(models: MutableList<VisuallySimilarProductDataModel>)

    fun handleBackPress()

}
