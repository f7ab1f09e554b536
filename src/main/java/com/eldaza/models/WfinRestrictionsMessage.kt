/*
 * Holds a restrictions message and its schema id, read from the message and schema_id keys; each
 * stays null when absent.
 */
package com.eldaza.models

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class WfinRestrictionsMessage : BrowseSimpleResponse, Serializable {
    @SerializedName("schema_id")
    private var schemaId: String? = null

    @SerializedName("message")
    var message: String? = null
}
