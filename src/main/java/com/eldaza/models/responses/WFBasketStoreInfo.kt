/*
 * Holds a store's id and URL read from JSON. Both are nullable, and only Gson's reflection or this
 * class can assign them.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFBasketStoreInfo : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "store_id")
    var storeId: String? = null
        private set
    @SerializedName(value = "store_url")
    var storeUrl: String? = null
        private set
}
