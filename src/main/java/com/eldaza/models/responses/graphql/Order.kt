/*
 * Gson model of an order with an id, completion date, billing data, encoded id and items. Identity
 * rests on id alone, so equals and hashCode ignore every other field.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.myaccount.common.network.response.Order.BillingInformation
import java.util.Objects

open class Order : BrowseSimpleResponse {

    @SerializedName("id")
    private var id: Long? = null

    @SerializedName("completeDate")
    var completeDate: String? = null

    @SerializedName("billingInformation")
    private var billingInformation: BillingInformation? = null

    @SerializedName("encodedOrderId")
    var encodedOrderId: String? = null

    @SerializedName("orderItems")
    private var orderItems: List<OrderItem>? = null

    override fun equals(other: Any?): Boolean {
        // Only id is compared, so two orders whose ids are both null count as equal. OrderItem's
        // comparison of its order field inherits this rule.
        return if (other is Order) {
            id == other.id
        } else false
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    override fun toString(): String {
        return "Order(id=$id, completeDate=$completeDate, billingInformation=$billingInformation, " +
            "encodedOrderId=$encodedOrderId, orderItems=$orderItems)"
    }
}
