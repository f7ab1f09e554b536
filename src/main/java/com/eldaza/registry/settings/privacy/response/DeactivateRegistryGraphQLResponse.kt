package com.eldaza.registry.settings.privacy.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName

/**
 * The registry deactivate mutation's answer (RegistryDeactivateMutation): its result under the
 * mutation's registryMutation alias.
 */
class DeactivateRegistryGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registryMutation")
        var deactivateRegistry: DeactivateRegistry? = null
    }

    class DeactivateRegistry {
        @SerializedName("deactivate")
        var result: Result? = null
    }

    class Result
}
