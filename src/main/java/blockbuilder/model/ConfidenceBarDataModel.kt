/*
 * Groups ConfidenceBarItemDataModel entries under an id and a title, using value equality. Two
 * bars are equal only when the id, the title and the ordered item list all match. hashCode mixes
 * the same three fields with the multiplier 31.
 */
package blockbuilder.model

class ConfidenceBarDataModel(
    override val id: String,
    override val title: String,
    val items: List<ConfidenceBarItemDataModel>
) : TitledBlockModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfidenceBarDataModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.items.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderConfidenceBarDataModel(id=${this.id}, title=${this.title}, items=${this.items})"
}
