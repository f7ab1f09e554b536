/*
 * Gson model wrapping one ServiceClassContent read from the service_class_content key; it is null
 * when that key is absent.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Services : BrowseSimpleResponse, Serializable {
    @SerializedName("service_class_content")
    var serviceClassContent: ServiceClassContent? = null
}
