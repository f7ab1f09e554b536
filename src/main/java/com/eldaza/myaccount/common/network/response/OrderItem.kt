/*
 * Models one order line as parsed from JSON by Gson. Each wire key named in @SerializedName maps
 * onto a nullable property, which stays null when the key is absent. It nests other response
 * models for status, returns, shipping, shipment, service booking and scheduling. It can also hold
 * further OrderItem instances as children, so a bundle forms a tree. Most properties are read-only
 * after parsing, but currentStatus and customerActions can be replaced later.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import d.a.e3.h.price.PriceModel
import com.google.gson.annotations.SerializedName

open class OrderItem : BrowseSimpleResponse {

    /**
     * Accepts either "id" or "orderProductId" when reading, but Gson always writes this property
     * back out as "id".
     */
    @SerializedName(value = "id", alternate = ["orderProductId"])
    val id: Long? = null

    @SerializedName("orderId")
    val orderId: Long? = null

    @SerializedName("orderItemId")
    val orderItemId: Long? = null

    @SerializedName("productName")
    val productName: String? = null

    @SerializedName("productDisplaySKU")
    val productDisplaySKU: String? = null

    @SerializedName("productUrl")
    val productUrl: String? = null

    @SerializedName("productID")
    val productID: Long? = null

    @SerializedName("productImageID")
    val productImageID: Long? = null

    /**
     * Declared var, unlike most fields, so code holding the item can swap the status after
     * parsing.
     */
    @SerializedName("currentStatus")
    var currentStatus: CurrentStatus? = null

    @SerializedName("returnInfo")
    val returnInfo: List<ReturnInfo>? = null

    @SerializedName("customerActions")
    var customerActions: List<CustomerAction>? = null

    @SerializedName("purchaseOrderNumber")
    val purchaseOrderNumber: Long? = null

    @SerializedName("quantity")
    val quantity: Int? = null

    @SerializedName("supplierId")
    val supplierId: Long? = null

    @SerializedName("parentOrderItemId")
    val parentOrderItemId: Long? = null

    @SerializedName("productType")
    val productType: Long? = null

    @SerializedName("lastReturnGroupId")
    val lastReturnGroupId: Long? = null

    @SerializedName("kitType")
    val kitType: Int? = null

    @SerializedName("serviceBooking")
    val serviceBooking: ServiceItem? = null

    @SerializedName("shippingDetails")
    val shippingDetails: ShippingDetails? = null

    @SerializedName("shipment")
    val shipment: Shipment? = null

    /**
     * Each child is a full OrderItem, so nesting can repeat to whatever depth the JSON gives. An
     * empty array yields an empty list, and a missing key yields null.
     */
    @SerializedName("childOrderItems")
    val childOrderItems: List<OrderItem>? = null

    @SerializedName("order")
    val order: Order? = null

    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String? = null

    @SerializedName("contactUsUrl")
    val contactUsUrl: String? = null

    /**
     * Holds the GraphQL "__typename" value sent with the item.
     */
    @SerializedName("__typename")
    val graphqlTypeName: String? = null

    @SerializedName("productManufacturerName")
    val productManufacturerName: String? = null

    @SerializedName("itemProduct")
    val itemProduct: ItemProduct? = null

    /**
     * The element type is unknown, so Gson fills this with its generic values (maps, lists,
     * strings, doubles) rather than a model class.
     */
    @SerializedName("replacementParts")
    val replacementParts: List<*>? = null

    @SerializedName("servicePurchaseOptions")
    val servicePurchaseOptions: List<PriceModel>? = null

    @SerializedName("warrantyPurchaseOptions")
    val warrantyPurchaseOptions: List<PriceModel>? = null

    @SerializedName("registryId")
    val registryId: Int? = null

    @SerializedName("myOrdersStatus")
    val myOrdersStatus: String? = null

    @SerializedName("replacesId")
    val replacesId: Long? = null

    @SerializedName("processStatusMyAccountId")
    val processStatusMyAccountId: Int? = null

    @SerializedName("processStatusResourceValue")
    val processStatusResourceValue: String? = null

    @SerializedName("schedulingDisclaimerDetails")
    val schedulingDisclaimerDetails: SchedulingDisclaimerDetails? = null

    @SerializedName("deliveryInstructions")
    val deliveryInstructions: String? = null
}
