/*
 * Keeps the components list in a private field that nothing here exposes; equals, hashCode and
 * toString use only that list.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PageContent : BrowseSimpleResponse, Serializable {
    /**
     * The list is star-projected, so Gson decodes its elements as generic maps, lists, strings and
     * numbers; a null list hashes to 0.
     */
    @SerializedName(value = "components")
    private var component: List<*>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageContent) return false
        if (component != other.component) return false
        return true
    }

    override fun hashCode(): Int = component?.hashCode() ?: 0

    override fun toString(): String = "PageContent(component=$component)"
}
