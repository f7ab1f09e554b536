/*
 * Wraps the services list for one product SKU. If the JSON omits them, sku defaults to an empty
 * string and services to null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFGEProductServicesResponse(@SerializedName("sku")
                                  private var sku: String = "",
                                  @SerializedName("services")
                                  var services: MutableList<WFGEProductService>? = null
) : BrowseSimpleResponse, Serializable
