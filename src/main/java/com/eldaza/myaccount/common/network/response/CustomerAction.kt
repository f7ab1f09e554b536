/*
 * Gson model for an action on an order item, carrying short-keyed encoded ids, eligibility flags
 * and a URL; the class and every property are open, so subclasses can override them.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CustomerAction : BrowseSimpleResponse, Serializable {
    /**
     * Gson reads this from either o or q, and writes it back only under o.
     */
    @SerializedName(alternate = ["q"], value = "o")
    open val encodedOrderId: String? = null

    @SerializedName("p")
    open val encodedOrderItemId: String? = null

    @SerializedName("r")
    open val encodedPurchaseOrderNumber: String? = null

    @SerializedName("via")
    open val encodedShipViaId: String? = null

    @SerializedName("s")
    open val encodedSupplierId: String? = null

    @SerializedName("isEligible")
    open val isEligible: Boolean? = null

    /**
     * Accepts either __typename or type on read; serialization uses __typename.
     */
    @SerializedName(alternate = ["type"], value = "__typename")
    open val graphqlTypeName: String? = null

    @SerializedName("url")
    open val url: String? = null

    @SerializedName("hasReviewedProduct")
    open val hasReviewedProduct: Boolean? = null
}
