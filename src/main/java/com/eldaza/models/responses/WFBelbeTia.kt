/*
 * Holds the build-your-order title, the heading and two section lists parsed by Gson. Every
 * constructor parameter has a default, so absent lists stay empty. Only integratedSections is var;
 * the others are fixed after construction.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WFBelbeTia(
    @SerializedName(value = "build_your_order_title")
    val title: String? = null,

    @SerializedName(value = "build_your_order_heading")
    val heading: String? = null,

    @SerializedName(value = "integrated_service_sections")
    var integratedSections: List<WFBYOSection> = emptyList(),

    @SerializedName(value = "non_integrated_service_sections")
    val nonIntegratedSections: List<WFBYONonIntegratedSection> = emptyList()
) : BrowseSimpleResponse, Serializable
