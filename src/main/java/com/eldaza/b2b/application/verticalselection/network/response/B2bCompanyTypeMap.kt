/*
 * Gson wrapper for the verticals response that holds the top-level company types read from
 * "company_type_map", or an empty list when that key is missing.
 */
package com.eldaza.b2b.application.verticalselection.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class B2bCompanyTypeMap(
    @SerializedName("company_type_map")
    val companyTypeMap: List<B2bCompanyType> = listOf()
) : BrowseSimpleResponse
