/*
 * Carries the cart quantity state of a flooring or wallpaper item. The sku, quantity values,
 * open-box flag and out-of-stock flag go up to QuantityDataModel, while box coverage, sale price
 * and toggle options stay here.
 */
package app.cart.quantity.model

data class FlooringAndWallpaperQuantityDataModel(
    val sku: String,
    /**
     * true, if options are limited to 1.
     */
    private val hasSingleQuantity: Boolean,
    override val quantityValuesDataModel: QuantityValuesDataModel,
    private val toggleOptionsDataModel: QuantityToggleOptionsDataModel,
    val specialUnitPerBox: Double,
    val isWallpaper: Boolean,
    val salePrice: Double,
    private val isOpenBox: Boolean,
    val isOutOfStock: Boolean
) : QuantityDataModel(
    sku = sku,
    quantityValuesDataModel = quantityValuesDataModel,
    isOpenBox = isOpenBox,
    isOutOfStock = isOutOfStock
)
