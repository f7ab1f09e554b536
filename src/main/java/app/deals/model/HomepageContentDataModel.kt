/*
 * Copies the name, subtitle, call-to-action text, URL and image id from a collection item into a
 * homepage content card model. Equality, hash and text form are defined over those five values
 * plus the click location.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

open class HomepageContentDataModel (tarotCardItem: CollectionItem, val clickLocation: String) : BaseDataModel() {

    val name = tarotCardItem.name
    val subtitle = tarotCardItem.subtitle
    val actionText = tarotCardItem.ctaCopy
    val actionUrl = tarotCardItem.url
    val ireId = tarotCardItem.imageIreid

    /**
     * An identity check comes first; otherwise all six fields must match, and any other type gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageContentDataModel) return false

        if (name != other.name) return false
        if (subtitle != other.subtitle) return false
        if (actionText != other.actionText) return false
        if (actionUrl != other.actionUrl) return false
        if (ireId != other.ireId) return false
        if (clickLocation != other.clickLocation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + actionText.hashCode()
        result = 31 * result + actionUrl.hashCode()
        // ireId is added as its own value; for an Int this equals its hash, so the result stays
        // consistent with equals.
        result = 31 * result + ireId
        result = 31 * result + clickLocation.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomepageContentDataModel(name=$name, subtitle=$subtitle, actionText=$actionText, actionUrl=$actionUrl, ireId=$ireId, clickLocation=$clickLocation)"
    }
}
