/*
 * Gson-mapped gift card image holding an image string and a digital_only flag. Both setters are
 * private, so values arrive through deserialization.
 */
package com.eldaza.giftcard.networkmodel

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

class WFGiftcardImage : BrowseSimpleResponse {
    /**
     * @return boolean, whether or not this image is available for digital-only delivery method.
     */
    @SerializedName("digital_only")
    var digitalOnly: Boolean = false
        private set

    /**
     * With no SerializedName, this field maps to the JSON key image.
     */
    var image: String = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WFGiftcardImage) return false
        // Equality and hashCode both use exactly these two fields. An image with the same string
        // but a different flag is not equal.
        return image == other.image && digitalOnly == other.digitalOnly
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        // A true digitalOnly adds 1 after the image hash is multiplied by 31.
        result = 31 * result + if (digitalOnly) 1 else 0
        return result
    }

    override fun toString() = "WFGiftcardImage(image=$image, digitalOnly=$digitalOnly)"
}
