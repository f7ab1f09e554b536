/*
 * Gson model of a state with an integer id plus short and long names, all passed through the
 * constructor, with equals, hashCode and toString covering the three.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * There is no no-arg constructor, so Gson creates instances without running this constructor; a
 * missing id then reads as 0 and missing names as null.
 */
class State(
    @SerializedName("id")
    var id: Int,
    @SerializedName("shortName")
    var shortName: String?,
    @SerializedName("longName")
    var longName: String?
) : BrowseSimpleResponse, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false
        if (id != other.id) return false
        if (shortName != other.shortName) return false
        if (longName != other.longName) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, id 5 with both names null hashes to (5*31+0)*31+0 = 4805.
        var result = id.hashCode()
        result = result * 31 + (shortName?.hashCode() ?: 0)
        result = result * 31 + (longName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "State(id=$id, shortName=$shortName, longName=$longName)"
    }
}
