package com.eldaza.eldaza.more.debugoptions.universalpreview.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class SetPreviewDate : BrowseSimpleResponse {
    @SerializedName(alternate = ["previewDateSet"], value = "preview_date_set")
    val previewDateSet = false
}
