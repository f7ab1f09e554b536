package com.eldaza.registry.cyrotro.allitems.network.response

import d.a.registry.items.model.RegistryCyroTro
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry

/**
 * Gift tracker response model that requires graphql base response.
 */
class CyroTroAllItemsGraphQLResponse : BaseGraphQLResponse() {

    /**
     * Gson fills this field by reflection, so the private setter only stops Kotlin callers from
     * writing it. It stays null when the payload has no "data" object.
     */
    var data: AllItemsData? = null
        private set

    /**
     * Parent object for request response data
     */
    class AllItemsData {
        @SerializedName("registryDomain")
        var registryDomain: RegistryDomain? = null
            private set

        @SerializedName("registryConnection")
        var registryConnection: RegistryConnection? = null
            private set

        @SerializedName("me")
        var me: Me? = null
            private set
    }

    /**
     * Data from registryDomain to hold registryCyroTro data
     */
    class RegistryDomain {
        @SerializedName("registryCyroTro")
        var registryCyroTro: RegistryCyroTro? = null
            private set
    }

    /**
     * Data from registryConnection to hold registries data
     */
    class RegistryConnection {
        @SerializedName("registries")
        var registries: ArrayList<Registry> = arrayListOf()
            private set
    }

    /**
     * Data from me to hold customer data
     */
    class Me {
        @SerializedName("customer")
        var customer: Customer? = null
            private set
    }

    /**
     * Data from customer to hold the gift card balance
     */
    class Customer {
        @SerializedName("giftCardBalance")
        var giftCardBalance: Double = 0.0
            private set
    }
}
