/*
 * Gson wrapper for a list of text customizations. Two wrappers match when their entries are equal
 * pairwise and in order.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductOptionsCustomization : BrowseSimpleResponse, Serializable {

    @SerializedName("customizations")
    val textCustomizations: List<OptionTextCustomization> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOptionsCustomization) return false
        return textCustomizations == other.textCustomizations
    }

    override fun hashCode(): Int {
        return textCustomizations.hashCode()
    }

    override fun toString(): String {
        return "ProductOptionsCustomization(textCustomizations=$textCustomizations)"
    }
}
