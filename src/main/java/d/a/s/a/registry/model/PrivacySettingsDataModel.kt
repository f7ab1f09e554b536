/*
 * Holds three mutable visibility flags and a fixed valid-address flag. Each toggle method flips
 * flags only when its precondition holds, then calls notifyChange(). Equality and hashing cover
 * all four fields.
 */
package d.a.s.a.registry.model

import app.databinding26.model.BaseDataModel

class PrivacySettingsDataModel(
    private val hasValidAddress: Boolean,
    private var isPublic: Boolean,
    private var isSearchable: Boolean,
    private var isPublishable: Boolean
) : BaseDataModel() {

    fun getHasValidAddress(): Boolean = hasValidAddress

    fun getIsPublic(): Boolean = isPublic

    fun getIsPublishable(): Boolean = isPublishable

    fun getIsSearchable(): Boolean = isSearchable

    fun toggleAllVisibility() {
        // Going public needs a valid address but going private does not: with hasValidAddress
        // false and isPublic true, one call sets all three flags false and a second call does
        // nothing.
        if (hasValidAddress || isPublic) {
            val nextVisibility = !isPublic
            isSearchable = nextVisibility
            isPublic = nextVisibility
            isPublishable = nextVisibility
            notifyChange()
        }
    }

    fun togglePublishable() {
        // Publishable and searchable can only be flipped while public, and notifyChange() runs
        // only when a flag really changed.
        if (isPublic) {
            isPublishable = !isPublishable
            notifyChange()
        }
    }

    fun toggleSearchable() {
        if (isPublic) {
            isSearchable = !isSearchable
            notifyChange()
        }
    }

    override fun toString(): String =
        "PrivacySettingsDataModel(hasValidAddress=$hasValidAddress, " +
                "isPublic=$isPublic, " +
                "isSearchable=$isSearchable, " +
                "isPublishable=$isPublishable" +
                ")"

    /**
     * Each flag counts as 0 or 1, folded in with 31; all true gives ((1*31+1)*31+1)*31+1 = 30784,
     * and the value changes whenever a toggle succeeds.
     */
    override fun hashCode(): Int {
        var result = if (hasValidAddress) 1 else 0
        result = 31 * result + if (isPublic) 1 else 0
        result = 31 * result + if (isSearchable) 1 else 0
        result = 31 * result + if (isPublishable) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacySettingsDataModel) return false
        if (hasValidAddress != other.hasValidAddress) return false
        if (isPublic != other.isPublic) return false
        if (isSearchable != other.isSearchable) return false
        return isPublishable == other.isPublishable
    }

    companion object
}
