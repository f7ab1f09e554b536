/*
 * Maps a response holding a list of product option categories and a block of option counts. Both
 * fields start as empty objects and have private setters, so outside code can read them but not
 * reassign them. equals, hashCode and toString are written out by hand over the same two fields.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OptionConnection : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "optionCategories")
    var productOptionCategories: ArrayList<WFProductOptionCategory> = ArrayList()
        private set

    @SerializedName(value = "optionConnectionMetadata")
    var optionConnectionMetadata: OptionConnectionMetadata = OptionConnectionMetadata()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionConnection) return false
        if (productOptionCategories != other.productOptionCategories) return false
        if (optionConnectionMetadata != other.optionConnectionMetadata) return false
        return true
    }

    /**
     * Hashes the list, multiplies by 31 and adds the metadata hash, using the same two fields that
     * equals compares, so equal objects always hash alike.
     */
    override fun hashCode(): Int =
        productOptionCategories.hashCode() * 31 + optionConnectionMetadata.hashCode()

    override fun toString(): String =
        "OptionConnection(productOptionCategories=$productOptionCategories, optionConnectionMetadata=$optionConnectionMetadata)"

}
