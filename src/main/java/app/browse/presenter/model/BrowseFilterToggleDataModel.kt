/*
 * Model for one filter toggle holding an id, a label and an enabled state. It uses value equality
 * over those three fields, and the class stays open so it can be subclassed.
 */
package app.browse.presenter.model

import app.databinding26.model.BaseDataModel

open class BrowseFilterToggleDataModel(
    val optionId: Int,
    val displayName: String,
    val enabled: Boolean
) : BaseDataModel() {

    /**
     * The is check also accepts subclasses, and all three fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowseFilterToggleDataModel) return false
        if (optionId != other.optionId) return false
        if (displayName != other.displayName) return false
        return enabled == other.enabled
    }

    /**
     * Agrees with equals: the same three fields give the same hash, and enabled adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = optionId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String =
        "BrowseFilterToggleDataModel(optionId=$optionId, displayName=$displayName, enabled=$enabled)"
}
