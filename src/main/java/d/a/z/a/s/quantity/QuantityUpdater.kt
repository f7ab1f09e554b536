package d.a.z.a.s.quantity

import app.inventory.ProductInventoryQuery

/**
 * Adds increment and decrement to the inventory queries. Each result arrives through onSuccess or
 * onError instead of a return value.
 */
interface QuantityUpdater : ProductInventoryQuery {

    /**
     * increment quantity of sku on product
     *
     * @param sku        - sku of the quantity to be updated
     * @param onSuccess - callback to mark that state has been handled
     * @param onError   - callback that mark that a error has been occurred
     */
    fun incrementQuantity(
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * decrement quantity of sku on product
     *
     * @param sku - the base sku or option sku of the product
     * @param onSuccess - complete callback
     * @param onError - error callback
     */
    fun decrementQuantity(
        sku: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    )
}
