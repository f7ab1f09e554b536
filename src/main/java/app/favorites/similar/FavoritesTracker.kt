/*
 * Analytics events for the similar-products screen. The controller reports the load outcome and
 * list adds or removes, keyed by SKU and display price. It also reports clicked or removed
 * positions, and a similar-click event when URL option ids match none of the product's options.
 * Impression events take the request input, a recommendation source and the shown models.
 */
package app.favorites.similar

import app.favorites.similar.VisuallySimilarProductsRepository as VisualRecommendationRequest
import app.commerce.models.RecommendationSource
import app.recommendations.similar.item.VisuallySimilarProductsDataModel as VisuallySimilarProductDataModel
import com.eldaza.models.responses.WFProductOption

interface FavoritesTracker {

    fun trackLoadFailed()

    fun trackRemoveFromList(sku: String, displayPrice: String)

    fun trackLoadComplete()

    fun trackSimilarClicked(sku: String, availableOptionIds: List<Long>, productOptions: List<WFProductOption>)

    fun trackSimilarImpressions(
        input: VisualRecommendationRequest.VisualRecommendationInput,
        source: RecommendationSource,
        products: List<VisuallySimilarProductDataModel>
    )

    fun trackAddToList(sku: String, displayPrice: String)

    /**
     * Position is 1-based, and 0 when the SKU is not in the controller's cache.
     */
    fun trackPositionRemoved(position: Int)

    fun trackPositionClicked(position: Int)

    fun trackImpressions(
        input: VisualRecommendationRequest.VisualRecommendationInput,
        source: RecommendationSource,
        products: List<VisuallySimilarProductDataModel>
    )

}
