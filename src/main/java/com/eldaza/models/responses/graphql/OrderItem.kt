/*
 * Gson model of one line item in an order: quantity, parent order, shipping, gift card and
 * message, registry id and encoded id. equals, hashCode and toString each cover all ten fields in
 * the same order. A new field must be added to all three to keep them consistent.
 */
package com.eldaza.models.responses.graphql

import app.commerce.models.GiftCard
import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class OrderItem : BrowseSimpleResponse {

    @SerializedName("orderId")
    var orderId: Long? = null

    /**
     * Filled from "id" or, if that is absent, "orderProductId". When both appear, Gson keeps the
     * one processed last. Declared val, so only Gson's reflection writes it.
     */
    @SerializedName(value = "id", alternate = ["orderProductId"])
    val id: Long? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    /**
     * Compared through Order.equals, which checks only the order id. Items pointing at different
     * Order objects with the same id therefore compare equal on this field.
     */
    @SerializedName("order")
    var order: Order? = null

    @SerializedName("shippingDetails")
    var shippingDetails: ShippingDetails? = null

    @SerializedName("giftcard")
    var giftCard: GiftCard? = null

    @SerializedName("giftMessage")
    var giftMessage: String? = null

    @SerializedName("registryCyroTroId")
    var registryCyroTroId: Long? = null

    @SerializedName("encodedOrderItemId")
    var encodedOrderItemId: String? = null

    @SerializedName("isControlledShipping")
    var isControlledShipping: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItem) return false
        if (orderId != other.orderId) return false
        if (id != other.id) return false
        if (quantity != other.quantity) return false
        if (order != other.order) return false
        if (shippingDetails != other.shippingDetails) return false
        if (giftCard != other.giftCard) return false
        if (giftMessage != other.giftMessage) return false
        if (registryCyroTroId != other.registryCyroTroId) return false
        if (encodedOrderItemId != other.encodedOrderItemId) return false
        return isControlledShipping == other.isControlledShipping
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the next multiply by 31. For example, with only
        // orderId=5 and quantity=2 set: 5, then 155, then 155*31+2=4807, then seven more
        // multiplications by 31, wrapping on Int overflow.
        var result = orderId?.hashCode() ?: 0
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (quantity?.hashCode() ?: 0)
        result = result * 31 + (order?.hashCode() ?: 0)
        result = result * 31 + (shippingDetails?.hashCode() ?: 0)
        result = result * 31 + (giftCard?.hashCode() ?: 0)
        result = result * 31 + (giftMessage?.hashCode() ?: 0)
        result = result * 31 + (registryCyroTroId?.hashCode() ?: 0)
        result = result * 31 + (encodedOrderItemId?.hashCode() ?: 0)
        result = result * 31 + (isControlledShipping?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderItem(orderId=$orderId, id=$id, quantity=$quantity, order=$order, " +
            "shippingDetails=$shippingDetails, giftCard=$giftCard, giftMessage=$giftMessage, " +
            "registryCyroTroId=$registryCyroTroId, encodedOrderItemId=$encodedOrderItemId, " +
            "isControlledShipping=$isControlledShipping)"
    }
}
