/*
 * Holds the search term pair that Gson reads from a browse response, and gives it value-based
 * equality, hashing and a readable string form built from its two fields.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class which is used to model the information in the response body about
 * the search term information.
 * @property searchTerm - actually search term
 */
class SearchTermInformation : BrowseSimpleResponse, Serializable {
    /**
     * Gson accepts either the camel-case or the snake-case key; if neither appears, the
     * empty-string default stays.
     */
    @SerializedName(value = "originalSearch", alternate = ["original_search"])
    var originalSearch: String? = ""
        private set
    @SerializedName(value = "searchTerm", alternate = ["search_term"])
    private var searchTerm: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTermInformation) return false

        if (originalSearch != other.originalSearch) return false
        if (searchTerm != other.searchTerm) return false

        return true
    }

    /**
     * A null field adds 0, so when both fields are null the hash is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = originalSearch?.hashCode() ?: 0
        result = 31 * result + (searchTerm?.hashCode() ?: 0)
        return result
    }

    @Suppress("ComplexMethod")
    override fun toString() = buildString {
        append("SearchTermInformation(originalSearch=")
        append(originalSearch)
        append(", searchTerm=")
        append(searchTerm)
        append(')')
    }
}
