/*
 * Nested Gson model of the response path data.registryConnection.registries. data has no
 * SerializedName, so it matches the JSON key "data". If registries is absent, it stays an empty
 * list.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.registry.network.response.Registry

class RegistryResponse {
    var data: Data? = null
        private set

    class Data {
        @SerializedName("registryConnection")
        var registryConnection: RegistryConnection? = null
            private set
    }

    class RegistryConnection {
        @SerializedName("registries")
        var registries: ArrayList<Registry> = ArrayList()
            private set
    }
}
