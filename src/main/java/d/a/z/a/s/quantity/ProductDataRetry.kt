/*
 * Reports a SKU mismatch through the quantity manager; ProductFetchHandler runs it when the SKU
 * lookup is empty.
 */
package d.a.z.a.s.quantity

class ProductDataRetry(
    private val quantityManager: QuantityManagerImpl,
    private val onError: (Throwable) -> Unit,
    private val sku: String,
) : () -> Unit {
    override fun invoke() {
        quantityManager.reportSkuMismatch(onError, sku)
    }
}
