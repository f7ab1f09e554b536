/*
 * Cart quantity state for an ordinary product. It passes the sku, quantity values and stock flags
 * to QuantityDataModel and adds display texts, toggle options and the single-quantity flag.
 */
package app.cart.quantity.model

data class ProductQuantityDataModel(
    val sku: String,
    val textDataModel: QuantityTextDataModel,
    private val toggleOptionsDataModel: QuantityToggleOptionsDataModel,
    override val quantityValuesDataModel: QuantityValuesDataModel,
    val isOutOfStock: Boolean,
    val isOpenBox: Boolean,
    val hasSingleQuantity: Boolean
) : QuantityDataModel(
    sku = sku,
    quantityValuesDataModel = quantityValuesDataModel,
    isOpenBox = isOpenBox,
    isOutOfStock = isOutOfStock
)
