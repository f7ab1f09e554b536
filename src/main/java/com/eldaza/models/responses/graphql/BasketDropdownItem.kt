package com.eldaza.models.responses.graphql

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One line of the customer's basket as the basket dropdown query returns it. A protection plan is
 * its own line, marked as a warranty service and pointing at the line it covers through
 * serviceParentOpId.
 */
data class BasketDropdownItem(
    @SerializedName("order_product_id")
    val orderProductId: Long = 0,
    @SerializedName("display_sku")
    val displaySku: String? = null,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("is_warranty_service")
    val isWarrantyService: Boolean = false,
    @SerializedName("service_parent_op_id")
    val serviceParentOpId: Long = 0
) : Serializable
