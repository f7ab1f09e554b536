/*
 * Maps one question to its text and integer id, both declared as non-null types.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Question(
    @SerializedName("text") val text: String,
    @SerializedName("id") val id: Int
) : BrowseSimpleResponse, Serializable
