/*
 * Describes a positioned promo banner image with a link and tracking string, with equality and
 * hashing written by hand over all four fields and -1 as the unset marker for ints.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

open class MeltafenPromoBannerDataModel(
    open val imageIreId: Int,
    open val url: String,
    open val position: Int,
    open val trackingString: String
) : BaseDataModel() {

    /**
     * This reads as (image id set and position set) or URL non-empty: id 5, position -1 and an
     * empty URL give false, while id -1, position -1 and URL "x" give true.
     */
    open fun isValid(): Boolean = imageIreId != DEFAULT_INT && position != DEFAULT_INT || url.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeltafenPromoBannerDataModel) return false
        if (imageIreId != other.imageIreId) return false
        if (url != other.url) return false
        if (position != other.position) return false
        if (trackingString != other.trackingString) return false
        return true
    }

    override fun hashCode(): Int {
        var result = imageIreId.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + trackingString.hashCode()
        return result
    }

    override fun toString(): String =
        "MeltafenPromoBannerDataModel(imageIreId=$imageIreId, url=$url, position=$position, trackingString=$trackingString)"

    companion object {
        const val DEFAULT_INT = -1
    }
}
