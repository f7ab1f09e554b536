/*
 * Wraps the category app data parsed from JSON, together with a schema id. The schemaId field is
 * private with no accessor. The categoryAppData field can be read publicly, but only Gson or this
 * class assigns it.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.category.CategoryAppData
import java.io.Serializable

open class WFCategoryData : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "schema_id")
    private var schemaId: String? = null;
    @SerializedName(value = "categoryAppData")
    var categoryAppData: CategoryAppData? = null
        private set
}
