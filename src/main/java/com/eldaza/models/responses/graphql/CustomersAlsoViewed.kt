package com.eldaza.models.responses.graphql

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The products other customers viewed with a product (GraphQLProductResponse's
 * customers_also_viewed); null when the reply has no list.
 */
class CustomersAlsoViewed : Serializable {
    @SerializedName("products")
    var products: List<GraphQLProductResponse>? = null
}
