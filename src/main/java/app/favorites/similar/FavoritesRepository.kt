/*
 * Data source bound to a SimilarProductsView. The controller calls fetchFavorites with a built
 * request and calls clear when the view is destroyed.
 */
package app.favorites.similar

import app.favorites.similar.VisuallySimilarProductsRepository as VisualRecommendationRequest
import app.mvp.ViperViewBinder

interface FavoritesRepository : ViperViewBinder<SimilarProductsView> {

    fun clear()

    fun fetchFavorites(input: VisualRecommendationRequest.VisualRecommendationInput, withDataModels: Boolean)

}
