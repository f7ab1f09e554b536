/*
 * Gson model for the libra part of the startup response. Each field accepts either its snake_case
 * or its camelCase key, is read-only outside the class, and stays null when the key is absent.
 */
package com.eldaza.startup

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * Libra data of the startup response.
 */
class WFLibraData : BrowseSimpleResponse {
    private var wfstartupId: Long = 0

    @SerializedName(value= "libra_guid", alternate = ["libraGuid"])
    var libraGuid: String? = null
        private set

    @SerializedName(value="customer_seed", alternate= ["customerSeed"])
    var customerSeed: String? = null
        private set

    @SerializedName(value="device_seed", alternate= ["deviceSeed"])
    var deviceSeed: String? = null
        private set
}
