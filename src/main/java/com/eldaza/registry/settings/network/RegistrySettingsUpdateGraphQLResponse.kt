package com.eldaza.registry.settings.network

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName

/**
 * The registry settings mutation's answer (RegistrySettingsMutation): the registry as updated.
 */
class RegistrySettingsUpdateGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("updateRegistry")
        var updateRegistry: UpdateRegistry? = null
    }

    class UpdateRegistry {
        @SerializedName("payload")
        var payload: Payload? = null
    }

    class Payload {
        @SerializedName("registry")
        var registry: Registry? = null
    }
}
