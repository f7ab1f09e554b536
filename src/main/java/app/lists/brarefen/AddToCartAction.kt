package app.lists.brarefen

import d.a.v2.responses.ListProductsResponse

internal class AddToCartAction(
    private val presenter: BrareFenPresenter,
    private val imageIreId: String,
    private val products: ListProductsResponse
) : () -> Unit {
    override fun invoke() {
        // The image id is stored before onCartItemTapped runs.
        setAtcImageIreId(presenter, imageIreId)
        presenter.onCartItemTapped(products)
        // A missing list id or item id is tracked as 0, and the quantity is always 1.
        getTracker(presenter)
            .addItemsToCart(
                products.listId ?: 0L,
                products.itemId ?: 0L,
                products.optionIds,
                1,
                products.sku
            )
    }
}
