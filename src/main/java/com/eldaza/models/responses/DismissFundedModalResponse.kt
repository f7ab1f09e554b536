/*
 * Wraps the dismiss_result flag returned after dismissing the funded modal; it is null when
 * absent.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

data class DismissFundedModalResponse(
    @SerializedName("dismiss_result")
    val dismissResult: Boolean?
) : BrowseSimpleResponse, Serializable
