/*
 * Holds an optional id, type and url; type reads either __typename or type and is private, yet it
 * still counts in data-class equality, hashCode and toString.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Redirect(

        @SerializedName("id")
        var id: String? = null,

        @SerializedName(value = "__typename", alternate = ["type"])
        private var type: String? = null,

        @SerializedName("url")
        var url: String? = null

) : BrowseSimpleResponse, Serializable
