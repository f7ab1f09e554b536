/*
 * Contract for a product carousel card: callbacks for action, favorite selection and product
 * clicks, a favorites refresh, and its product ids.
 */
package app.homepage.cards

import app.cards.model.HomepageProductDataModel
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import listservice.model.FavoriteSku

interface ProductCarouselContract {
    interface ProductCarouselInteractions {
        fun onActionClick(actionText: String, link: String)
        fun onSelectionChange(product: HeartClickConfig)
        fun onProductClick(product: HomepageProductDataModel)
    }

    fun updateFavorites(itemTypeProducts: List<FavoriteSku>)

    val productIds: List<String>
}
