/*
 * Holds the inputs for adding a protection plan and serves as the request's RequestKey.
 * toQueryParams flattens them into a string map with camelCase keys, writing serviceProviderId as
 * decimal text.
 */
package app.basket.warranty.addwarranty

import app.data.loader.key.RequestKey

data class AddWarrantyQueryParams(
    val protectionPlanSku: String,
    val orderProductId: String,
    val serviceProviderId: Long,
    val transactionId: String
) : RequestKey {
    fun toQueryParams(): Map<String, String> {
        return mapOf(
            "protectionPlanSku" to protectionPlanSku,
            "orderProductId" to orderProductId,
            "serviceProviderId" to serviceProviderId.toString(),
            "transactionId" to transactionId
        )
    }
}
