/*
 * Holds a class id and name read from keys id and name; classId is 0 and className is null when
 * absent.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MasterClassResponse : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "id")
    val classId = 0

    @SerializedName(value = "name")
    val className: String? = null

}
