/*
 * Wraps one message container, read from the JSON key message_model into a property named
 * messageContainer.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WFMessageModelForGEValidation(
    @SerializedName("message_model") var messageContainer: WFMessageModelForGEContainer
) : BrowseSimpleResponse, Serializable
