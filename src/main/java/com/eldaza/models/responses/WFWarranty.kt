package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.graphql.ServiceProvider
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A warranty plan offered with a product, as the product response sends it. The app also builds a
 * "no plan" entry itself, with only a name and a zero price, and may relabel its name and length.
 */
data class WFWarranty @JvmOverloads constructor(
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("length")
    var length: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("service_provider")
    var serviceProvider: ServiceProvider? = null,
    @SerializedName("service_class_content")
    var serviceClassContent: ServiceClassContent? = null
) : BrowseSimpleResponse, Serializable {

    /**
     * The plan's descriptive content; each value prop is one feature line of the plan.
     */
    data class ServiceClassContent(
        @SerializedName("value_props")
        val valueProps: List<String>? = null
    ) : Serializable
}
