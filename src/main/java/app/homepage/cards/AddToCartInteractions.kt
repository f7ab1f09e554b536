/*
 * Declares the single callback run when a homepage product is added to cart.
 */
package app.homepage.cards

import app.cards.model.HomepageProductDataModel

interface AddToCartInteractions {
    fun onAddToCart(product: HomepageProductDataModel)
}
