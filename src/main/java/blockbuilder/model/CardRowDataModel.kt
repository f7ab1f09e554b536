/*
 * Groups CardDataModel items under an id and a title. Equality and hashing include the list, so
 * they depend on each card's own equals and hashCode and on card order, because List equality
 * compares elements by position.
 */
package blockbuilder.model

class CardRowDataModel(
    override val id: String,
    override val title: String,
    val cards: List<CardDataModel>
) : TitledBlockModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardRowDataModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.cards != other.cards) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.cards.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderCardRowDataModel(id=${this.id}, title=${this.title}, cards=${this.cards})"
}
