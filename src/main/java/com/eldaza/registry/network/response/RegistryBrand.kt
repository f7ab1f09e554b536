package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.Image
import com.google.gson.annotations.SerializedName

/**
 * A brand in the registry's browse-by-brand lane: its name and its image.
 */
class RegistryBrand {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("brandImage")
    var brandImage: Image? = null
        private set
}
