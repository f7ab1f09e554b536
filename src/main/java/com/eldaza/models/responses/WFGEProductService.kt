/*
 * Describes a service offered with a product, as Gson reads it from snake_case JSON keys. Services
 * nest, because requiredItems and childServices hold further instances of this same type, and each
 * nested item can carry lists of its own.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.IdName
import com.google.gson.annotations.SerializedName

data class WFGEProductService(
    @SerializedName("sku") var sku: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("service_provider") private var serviceProvider: IdName? = null,
    @SerializedName("is_fixed_price") private var isFixedPrice: String? = null,
    @SerializedName("required_items") var requiredItems: List<WFGEProductService>? = null,
    @SerializedName("child_services") private var childServices: List<WFGEProductService>? = null
) : BrowseSimpleResponse
