package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.ErrorInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base of the GraphQL responses: besides its data, a response may carry errors, which callers check
 * before they read the data.
 */
open class BaseGraphQLResponse : BrowseSimpleResponse, Serializable {

    @SerializedName("errors")
    var errors: List<ErrorInfo>? = null

    fun hasErrors(): Boolean = !errors.isNullOrEmpty()
}
