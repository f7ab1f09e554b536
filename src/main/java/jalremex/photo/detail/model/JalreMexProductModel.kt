package jalremex.photo.detail.model

import app.databinding26.model.BaseDataModel
import app.lists.rename.isFavorite
import app.product.match.DefaultMatchChecker
import listservice.model.FavoriteSku
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Represents a model that displays product information
 *
 * @property sku            the sku of this product
 * @property name           the name of this product
 */
open class JalreMexProductModel(
        val photoProduct: GraphQLProductResponse?,
        val exactMatch: Boolean,
        isInThisRoom: Boolean
) : BaseDataModel() {
    val isInThisRoom = isInThisRoom
    val imageIreId: String? = photoProduct?.leadImage?.id?.toString()
    /**
     * A missing product gives an empty sku and name.
     */
    val sku: String = photoProduct?.sku ?: ""
    val name: String = photoProduct?.name ?: ""

    var isFavorited: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    // Update the favorited state of this product
    fun updateFavorite(sku: String, isFavorited: Boolean) {
        // Only a model whose sku matches changes. All other models keep their state.
        if (this.sku == sku) {
            this.isFavorited = isFavorited
        }
    }

    // Update favorited state from list of favorited products
    fun updateFavoriteFromList(favoritedProducts: List<FavoriteSku>) {
        this.isFavorited = DefaultMatchChecker.isFavorite(sku, itemTypeProducts = favoritedProducts)
    }

    // Update the favorited state of this product
    fun updateFavoriteFromItems(list: List<FavoritesItemInterface>) {
        // This can only turn favorited on. An empty or non-matching list keeps the current value,
        // while updateFavoriteFromList replaces it.
        isFavorited = isFavorited || list.firstOrNull { sku == it.objectKey } != null
    }
}
