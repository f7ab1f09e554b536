/*
 * Gson model for an order with its billing total, item count and a paged connection of order
 * items. Equality and hashing depend only on id, so two orders with the same id, or both with a
 * null id, count as equal in sets and maps.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.SearchConnection
import java.util.Objects

open class Order : BrowseSimpleResponse {
    @SerializedName("id")
    open val id: Long? = null

    @SerializedName("completeDate")
    open val completeDate: String? = null

    @SerializedName("billingInformation")
    open val billingInformation: BillingInformation? = null

    @SerializedName("totalOrderItemCount")
    open val totalOrderItemCount: Int? = null

    @SerializedName("searchOrderItems")
    open val searchOrderItems: SearchConnection<OrderItem>? = null

    override fun equals(other: Any?): Boolean {
        if (other !is Order) {
            return false
        }

        return id == other.id
    }


    /**
     * Objects.hash over the single id keeps hashCode consistent with equals; a null id hashes to
     * 31.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    class BillingInformation {
        @SerializedName("totalCost")
        val totalCost: Double? = 0.0
    }
}
