/*
 * Holds a keyword search response: an optional redirect, the results and the search term
 * information, each null when its key is absent.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Keyword(
        @SerializedName("redirect")
        val redirect: Redirect? = null,
        @SerializedName("results")
        val results: KeywordResults? = null,
        @SerializedName("searchTermInformation")
        val searchTermInformation: SearchTermInformation? = null
) : BrowseSimpleResponse, Serializable {

    /**
     * A closed set of result kinds, each a singleton that carries its string in name; no lookup
     * from a string to an object is defined here.
     */
    sealed class ResultType(val name: String) {
        object BrowseType : ResultType("Browse")
        object ManufacturerTypeType : ResultType("Manufacturer_Type")
        object CategoryType : ResultType("Category")
        object KeywordBrowseType : ResultType("KeywordBrowse")
        object KeywordRedirectType : ResultType("KeywordRedirect")
        object KeywordYouStumpedUsType : ResultType("KeywordYouStumpedUs")
        object ProductType : ResultType("Product")
        object DailySalesType : ResultType("DailySales")
    }
}
