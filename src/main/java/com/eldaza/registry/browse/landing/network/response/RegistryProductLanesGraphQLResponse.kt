package com.eldaza.registry.browse.landing.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.RegistryProductLanes
import com.google.gson.annotations.SerializedName

/**
 * The product lanes of the registry browse landing, as its query (RegistryProductLanesQuery, under
 * "registryDomain") returns them.
 */
class RegistryProductLanesGraphQLResponse : BaseGraphQLResponse() {

    @JvmField
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @JvmField
        @SerializedName("registryDomain")
        var registryDomain: RegistryDomain? = null
    }

    class RegistryDomain {
        @SerializedName("registryProductLanes")
        var productLanes: RegistryProductLanes? = null
            private set
    }
}
