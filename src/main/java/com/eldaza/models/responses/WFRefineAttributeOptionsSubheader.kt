/*
 * Labels a group of refine options by name; the attribute id and own id are private and are only
 * filled from JSON.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFRefineAttributeOptionsSubheader : BrowseSimpleResponse, Serializable {

    @SerializedName("attribute_id")
    private var attributeId: Int = 0

    private var id: Int = 0

    var name: String = ""
        private set
}
