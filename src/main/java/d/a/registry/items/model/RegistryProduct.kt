/*
 * Gson model that links a registry item to a catalog product response, with per-unit tax and a
 * designation. Only product has a public setter.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.GraphQLProductResponse

open class RegistryProduct {

    @SerializedName("taxAmountPerUnit")
    var taxAmountPerUnit: Double = 0.0
        private set

    @SerializedName("designation")
    var designation: ProductDesignation? = null
        private set

    @SerializedName("product")
    var product: GraphQLProductResponse? = null
}
