/*
 * A no-argument callback that, when invoked, hands the one product it was built with to the
 * add-to-cart handler.
 */
package app.homepage.cards

import app.cards.model.HomepageProductDataModel

internal class AddToCartClickListener(
    private val addToCartInteractions: AddToCartInteractions,
    private val productDataModel: HomepageProductDataModel
) : () -> Unit {

    override fun invoke() {
        addToCartInteractions.onAddToCart(productDataModel)
    }
}
