/*
 * Holds the customer object of a GraphQL response next to its __typename marker.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GraphQLCustomerContainer : BrowseSimpleResponse, Serializable {
    @SerializedName("__typename")
    private val graphqlTypeName: String? = null

    /**
     * Stays null when the "customer" key is absent or null.
     */
    @SerializedName("customer")
    var customer: GraphQLCustomer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphQLCustomerContainer) return false

        if (graphqlTypeName != other.graphqlTypeName) return false
        if (customer != other.customer) return false

        return true
    }

    /**
     * Equal containers need the same type name and equal customers, and customer equality in turn
     * compares all thirteen customer fields.
     */
    override fun hashCode(): Int {
        var result = graphqlTypeName?.hashCode() ?: 0
        result = 31 * result + (customer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GraphQLCustomerContainer(graphqlTypeName=$graphqlTypeName, customer=$customer)"
    }


    companion object {
        /**
         * Sets this class's own serialization version, separate from the one GraphQLCustomer
         * declares for itself.
         */
        private const val serialVersionUID = -2745634141262985518L
    }
}
