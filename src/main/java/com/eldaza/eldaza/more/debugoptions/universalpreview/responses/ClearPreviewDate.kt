package com.eldaza.eldaza.more.debugoptions.universalpreview.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class ClearPreviewDate : BrowseSimpleResponse {
    @SerializedName(alternate = ["sessionCleared"], value = "session_cleared")
    val sessionCleared = false
}
