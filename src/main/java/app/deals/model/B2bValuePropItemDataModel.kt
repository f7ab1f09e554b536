/*
 * Flattens a collection item into a link row value with a click location, and gives it value
 * equality over all five fields, including the private name.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

class B2bValuePropItemDataModel (tarot: CollectionItem, val clickLocation: String): BaseDataModel() {

    val url = tarot.url
    private val name: String = tarot.name
    val subtitle: String = tarot.subtitle
    /**
     * A missing tracking name is stored as an empty string, so a null name and an empty one
     * compare equal here.
     */
    val trackingName: String = tarot.trackingName ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is B2bValuePropItemDataModel) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (subtitle != other.subtitle) return false
        if (trackingName != other.trackingName) return false
        if (clickLocation != other.clickLocation) return false

        return true
    }

    /**
     * Uses the same five fields as equals, folded with the factor 31, so equal items always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + trackingName.hashCode()
        result = 31 * result + clickLocation.hashCode()
        return result
    }

    override fun toString(): String {
        return "B2BValuePropItemDataModel(url=$url, name=$name, subtitle=$subtitle, trackingName=$trackingName, clickLocation=$clickLocation)"
    }
}
