/*
 * Invoked as a no-argument function, this records the tapped image id on the presenter, passes the
 * products to its cart-tap handler, then logs an add-to-cart event.
 */
package app.lists.brarefen

import d.a.v2.responses.ListProductsResponse

internal class AddToCartAction(
    private val presenter: BrareFenProductsScreenPresenter,
    private val imageIreId: String,
    private val products: ListProductsResponse
) : () -> Unit {
    override fun invoke() {
        presenter.setAtcImageIreId(imageIreId)
        presenter.onCartItemTapped(products)
        // Null list and item ids are sent as 0, and the quantity is fixed at 1.
        presenter.tracker
            .addItemsToCart(
                products.listId ?: 0L,
                products.itemId ?: 0L,
                products.optionIds,
                1,
                products.sku
            )
    }
}
