/*
 * Gson maps a purchase to the single GraphQLCustomer object found under its "customer" key.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Purchase(
    @SerializedName("customer") val customer: GraphQLCustomer
) : BrowseSimpleResponse, Serializable
