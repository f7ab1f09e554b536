package d.a.orderconfirmation.model

import app.databinding26.model.BaseDataModel

/**
 * The constructor is private, so no code outside this class can call it.
 */
open class OrderConfirmationModel private constructor(
    val emailAddress: String?,
    val orderId: Long,
    val totalCost: Double,
    val taxCost: Double,
    val shippingCost: Double,
    val products: List<OrderProduct>,
    val itemsCount: Int,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String
) : BaseDataModel() {

    companion object
}
