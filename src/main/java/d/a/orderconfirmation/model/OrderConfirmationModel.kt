package d.a.orderconfirmation.model

import app.databinding26.model.BaseDataModel

/**
 * What the order confirmation shows of a placed order, as its interactor builds it from the receipt.
 */
open class OrderConfirmationModel(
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
