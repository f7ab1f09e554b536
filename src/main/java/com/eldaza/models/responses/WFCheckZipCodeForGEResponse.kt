/*
 * Carries a zip-code check result: whether an update is needed, plus a private sku and template
 * name. The defaults are false and empty strings.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class WFCheckZipCodeForGEResponse(
    @SerializedName(value = "need_update")
    val needUpdate: Boolean = false,

    @SerializedName(value = "sku")
    private val sku: String = "",

    @SerializedName(value = "template_name")
    private val templateName: String = ""
) : BrowseSimpleResponse
