package app.shop.financing.model

import app.offers.presentation.FinancingCartItem
import app.offers.presentation.FinancingDiscount

/**
 * Data corresponding to a user's cart & any associated discounts
 */
data class FinancingCartDataModel(
    val shippingAmount: Double,
    val taxAmount: Double,
    val totalAmount: Double,
    val orderId: Long,
    val items: List<FinancingCartItem>,
    val discounts: List<FinancingDiscount>? = null
) {
    /**
     * The empty companion allows extension functions on FinancingCartDataModel.Companion.
     */
    companion object
}
