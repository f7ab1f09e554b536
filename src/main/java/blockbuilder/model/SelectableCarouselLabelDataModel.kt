/*
 * Pairs an id with a display label for a selectable carousel entry, and compares instances by both
 * fields.
 */
package blockbuilder.model

class SelectableCarouselLabelDataModel(
    val id: String,
    val label: String
) : BlockModel {

    companion object {
        @JvmStatic
        val none = SelectableCarouselLabelDataModel(
            id = "-1",
            label = "None"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableCarouselLabelDataModel) return false
        if (this.id != other.id) return false
        if (this.label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.label.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderSelectableCarouselLabelDataModel(id=${this.id}, label=${this.label})"
}
