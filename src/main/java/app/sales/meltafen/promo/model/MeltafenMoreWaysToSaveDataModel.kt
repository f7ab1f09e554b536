/*
 * Groups a titled list of save-offer items, with equality, hashing and text output written by hand
 * over the title and items only.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

open class MeltafenMoreWaysToSaveDataModel(
    open val title: String,
    open val items: List<MeltafenMoreWaysToSaveItemDataModel>
) : BaseDataModel() {

    /**
     * True for any non-empty list, because items are not checked with their own isValid.
     */
    open fun hasItems(): Boolean = items.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-check, so a subclass instance with an equal title and items also counts as
        // equal.
        if (other !is MeltafenMoreWaysToSaveDataModel) return false
        if (title != other.title) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "MeltafenMoreWaysToSaveDataModel(title=$title, items=$items)"

    companion object
}
