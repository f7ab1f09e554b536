package app.cart.quantity.model

/**
 * Base class for the quantity data models.
 */
open class QuantityDataModel(
    private val sku: String,
    open val quantityValuesDataModel: QuantityValuesDataModel,
    private val isOpenBox: Boolean,
    private val isOutOfStock: Boolean
)
