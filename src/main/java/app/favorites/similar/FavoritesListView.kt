/*
 * Contract for the list screen that SimilarProductsController's presenter fills. It receives cards
 * for products, out-of-stock items and similar products with review stars, plus text headers. It
 * exposes the current list, the current product data model, whether similar products are shown and
 * whether it is empty.
 */
package app.favorites.similar

import app.brick3.TextBrick
import app.brarefen.model.BrareFenProductDataModel
import app.mvp.TransactionBackNavigable
import app.recommendations.similar.item.OosProductItem
import app.recommendations.similar.item.ProductCardItem
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.models.responses.WFFavoritesList

interface FavoritesListView : TransactionBackNavigable {

    fun addSimilarProduct(productListItem: ProductCardItem, reviewsViewModel: ReviewStarsComponent.ReviewStarsViewModel)

    val currentProductDataModel: BrareFenProductDataModel?

    val currentList: WFFavoritesList?

    fun addProduct(productListItem: ProductCardItem)

    /**
     * Overload for out-of-stock items; Kotlin chooses between the two addProduct methods by the
     * argument's static type.
     */
    fun addProduct(productListItem: OosProductItem)

    fun addHeader(header: TextBrick)

    val isSimilarProduct: Boolean

    fun isEmpty(): Boolean

}
