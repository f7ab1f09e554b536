/*
 * Wraps one optional Image behind a private setter; equality and hashing follow that image alone.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.graphql.Image
import java.io.Serializable

class OptionImageWrapper : BrowseSimpleResponse, Serializable {
    /**
     * Has no SerializedName, so the JSON key is the property name, image, and a null image hashes
     * to 0.
     */
    var image: Image? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionImageWrapper) return false
        if (image != other.image) return false
        return true
    }

    override fun hashCode(): Int = image?.hashCode() ?: 0

    override fun toString(): String = "OptionImageWrapper(image=$image)"
}
