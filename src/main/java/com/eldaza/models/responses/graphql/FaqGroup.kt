/*
 * Wraps a single FAQ under the "faq" key, one per element of FaqConnection's list.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FaqGroup : BrowseSimpleResponse, Serializable {
    @SerializedName("faq")
    var faq: FAQ? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqGroup) return false

        if (faq != other.faq) return false

        return true
    }

    /**
     * Reuses the FAQ's own hash, so a group and its bare FAQ hash alike, though equals still tells
     * them apart by type.
     */
    override fun hashCode(): Int {
        return faq?.hashCode() ?: 0
    }

    override fun toString(): String = "FaqGroup(faq=$faq)"
}
