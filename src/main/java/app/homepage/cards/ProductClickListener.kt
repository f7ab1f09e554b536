/*
 * A click callback that ignores the tapped view and reports its fixed product to the carousel
 * interactions' product-click handler.
 */
package app.homepage.cards

import android.view.View
import app.cards.model.HomepageProductDataModel

class ProductClickListener(
    private val interactions: ProductCarouselContract.ProductCarouselInteractions,
    private val productDataModel: HomepageProductDataModel
) : (View) -> Unit {

    override fun invoke(source: View) {
        interactions.onProductClick(productDataModel)
    }
}
