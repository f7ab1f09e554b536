/*
 * One selectable warranty row; an empty SKU marks the no-plan choice, which getHasSku reports as
 * false.
 */
package app.warranty.model

import app.databinding26.model.BaseDataModel

class PlanOption(
    val sku: String,
    val length: String?,
    val price: Double,
    val serviceProviderName: String?,
    private val quantity: Int,
    val isSelected: Boolean,
) : BaseDataModel() {

    val totalPrice: Double

    init {
        // Quantity scales the unit price, e.g. 19.99 with quantity 3 gives 59.97.
        totalPrice = price * quantity
    }

    fun getHasSku(): Boolean {
        return sku.isNotEmpty()
    }

    companion object
}
