package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a customer question: its text, id and the server's date string.
 */
data class Answer(
    @SerializedName("text") val text: String,
    @SerializedName("id") val id: Int,
    @SerializedName("date") val date: String
) : BrowseSimpleResponse, Serializable
