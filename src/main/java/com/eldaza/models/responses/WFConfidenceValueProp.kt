/*
 * Holds one value proposition that Gson reads from JSON: a type, a primary text, a secondary text
 * and an image. All four are nullable and stay null when their key is absent. Equality, hashing
 * and toString all use these four fields, so two instances with the same content compare equal and
 * hash alike.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image
import java.io.Serializable

open  class WFConfidenceValueProp : BrowseSimpleResponse, Serializable {
    @SerializedName("type")
    val type: String? = null

    @SerializedName("primaryText")
    val primaryText: String? = null

    @SerializedName("secondaryText")
    val secondaryText: String? = null

    @SerializedName("image")
    val image: Image? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WFConfidenceValueProp) return false
        if (type != other.type) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier and counts a null field as 0, so an
        // instance with every field null hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (primaryText?.hashCode() ?: 0)
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WFConfidenceValueProp(type=$type, primaryText=$primaryText, secondaryText=$secondaryText, image=$image)"
    }


}
