package com.eldaza.registry.network.response

import com.eldaza.models.responses.Event
import com.eldaza.models.responses.VelviLor
import com.eldaza.models.responses.graphql.Category
import com.google.gson.annotations.SerializedName

/**
 * The product lanes of the registry browse page (registryProductLanes). Gson fills it; a lane the
 * query did not ask for stays null.
 */
class RegistryProductLanes {

    /**
     * The trending events; the page shows the first one.
     */
    @SerializedName("events")
    var trendingEvents: List<Event>? = null
        private set

    @SerializedName("promotions")
    var majorPromotions: List<VelviLor>? = null
        private set

    @SerializedName("brands")
    var brands: List<RegistryBrand>? = null
        private set

    @SerializedName("category")
    var category: Category? = null
        private set
}
