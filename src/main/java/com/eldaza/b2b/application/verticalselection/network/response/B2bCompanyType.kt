/*
 * Gson model of one company type with its id, its label and its child types, so the types form a
 * tree. Every field falls back to zero or empty when it is absent from the JSON.
 */
package com.eldaza.b2b.application.verticalselection.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class B2bCompanyType (
    @SerializedName("companyTypeId")
    val companyTypeId: Int = 0,
    @SerializedName("companyTypeLabel")
    val companyTypeLabel: String = "",
    @SerializedName("companyTypes")
    val companyTypes: List<B2bCompanyType> = listOf()
) : BrowseSimpleResponse
