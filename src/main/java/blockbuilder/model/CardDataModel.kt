/*
 * Describes a titled card with a description and an image, using value equality. Two cards are
 * equal only when the id, title, description and image all match. hashCode combines the same four
 * fields, so equal cards always hash alike.
 */
package blockbuilder.model

class CardDataModel(
    override val id: String,
    override val title: String,
    val description: String,
    val image: BlockBuilderImageDataModel
) : TitledBlockModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDataModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.description != other.description) return false
        // image is compared through BlockBuilderImageDataModel's own equals, so two cards with identical text
        // can still differ.
        if (this.image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields fold in declaration order as ((id*31+title)*31+description)*31+image, and Int
        // overflow wraps silently.
        var result = this.id.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.description.hashCode()
        result = 31 * result + this.image.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderCardDataModel(" +
        "id=${this.id}, " +
        "title=${this.title}, " +
        "description=${this.description}, " +
        "image=${this.image}" +
        ")"
}
