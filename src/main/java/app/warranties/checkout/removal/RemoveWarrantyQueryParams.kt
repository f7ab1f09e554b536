/*
 * Keys a warranty removal request, and toMap exposes both fields unchanged.
 */
package app.warranties.checkout.removal

import app.data.loader.key.RequestKey

data class RemoveWarrantyQueryParams(
    val orderProductId: String,
    val transactionId: String
) : RequestKey {
    override fun toMap() = mapOf(
        "orderProductId" to orderProductId,
        "transactionId" to transactionId
    )
}
