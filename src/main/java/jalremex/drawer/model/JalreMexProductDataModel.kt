/*
 * Wraps one product response as bindable data, with defaults for missing fields and its
 * also-viewed products wrapped recursively. A favorited flag starts false and changes through a
 * sku match or a favorites list, each notifying listeners.
 */
package jalremex.drawer.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.graphql.GraphQLProductResponse

open class JalreMexProductDataModel(product: GraphQLProductResponse) : BaseDataModel() {

    val sku: String? = product.sku
    val name = product.name ?: ""
    /**
     * Uses the lead image id, then the first image's id, then an empty string.
     */
    val photoIreId = product.leadImage?.id?.toString() ?: product.images?.firstOrNull()?.id?.toString() ?: ""
    private val imageUrl = product.imageUrl ?: ""
    val salePrice = product.unitPrice?.customerPrice ?: 0.0
    val listPrice = product.unitPrice?.listPrice ?: 0.0
    val rating = product.averageOverallRating.toFloat()
    /**
     * Each nested product builds its own similar list in the same way, or an empty one.
     */
    val similarProducts = product.customersAlsoViewed?.products?.map { product -> JalreMexProductDataModel(product) } ?: listOf<JalreMexProductDataModel>()
    var isFavorited = false

    fun updateFavorited(sku: String, isFavorited: Boolean) {
        // A null sku never equals the given non-null sku, so such a model is never updated.
        if (this.sku == sku) {
            this.isFavorited = isFavorited
            notifyChange()
        }
    }

    fun updateFavoritesFrom(favoritesItems: List<FavoritesItemInterface>) {
        for (favoritesItem in favoritesItems) {
            // Stops at the first match, so listeners are notified at most once. A list with no
            // match leaves the flag as it was.
            if (favoritesItem.objectKey == sku) {
                isFavorited = true
                notifyChange()
                break
            }
        }

    }
}
