/*
 * Gson model of a shipment whose items array is read into a list of WFScheduleAssembly, which is
 * null when the key is absent.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFScheduleAssembly

class Shipment : BrowseSimpleResponse {

    @SerializedName("items")
    var scheduleAssemblyItems: List<WFScheduleAssembly>? = null

}
