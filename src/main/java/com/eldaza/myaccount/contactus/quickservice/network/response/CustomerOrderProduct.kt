/*
 * Models an ordered product for the contact-us flow. Gson reads it from either snake_case or
 * camelCase keys and writes it back in snake_case. Numeric ids and the large-parcel flag are
 * non-null with zero or false defaults, so a missing key yields 0 or false rather than null.
 */
package com.eldaza.myaccount.contactus.quickservice.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.myaccount.common.network.response.CustomerAction

open class CustomerOrderProduct : BrowseSimpleResponse {

    /**
     * Reads "order_product_id" or "orderProductId". A value of 0 cannot be told apart from an
     * absent key.
     */
    @SerializedName("order_product_id", alternate = ["orderProductId"])
    var orderProductId: Long = 0L

    @SerializedName("order_id", alternate = ["orderId"])
    var orderId: Long = 0L

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("customerActions")
    var customerActions: List<CustomerAction>? = null

    // Write-only: callers can set it, but it is only read through serialization.
    @SerializedName("purchase_order_number", alternate = ["purchaseOrderNumber"])
    private var purchaseOrderNumber: Long = 0L

    // Write-only: callers can set it, but it is only read through serialization.
    @SerializedName("is_large_parcel", alternate = ["isLargeParcel"])
    private var isLargeParcel: Boolean = false

    @SerializedName("return_group_id", alternate = ["returnGroupId"])
    var returnGroupId: Long = 0L

    @SerializedName("manufacturer_name", alternate = ["manufacturerName"])
    var manufacturerName: String? = null

    @SerializedName("image_resource_id", alternate = ["imageResourceId"])
    var imageResourceId: String? = null

    @SerializedName("orderProductStatus")
    var orderProductStatus: String? = null

    /**
     * The only way to change the private purchase order number, which Gson then writes as
     * "purchase_order_number".
     */
    fun setPurchaseOrderNumber(purchaseOrderNumber: Long) {
        this.purchaseOrderNumber = purchaseOrderNumber
    }

    fun setLargeParcel(isLargeParcel: Boolean) {
        this.isLargeParcel = isLargeParcel
    }
}
