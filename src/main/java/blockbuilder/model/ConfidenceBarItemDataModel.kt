/*
 * One entry of a confidence bar, made of an id, an image, a title and a description, and compared
 * field by field.
 */
package blockbuilder.model

class ConfidenceBarItemDataModel(
    val id: String,
    val image: BlockBuilderImageDataModel,
    val title: String,
    val description: String
) : BlockModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfidenceBarItemDataModel) return false
        // Fields are checked in declaration order, and the first mismatch returns false, so any
        // later comparisons are skipped, including the call to the image's own equals.
        if (this.id != other.id) return false
        if (this.image != other.image) return false
        if (this.title != other.title) return false
        if (this.description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.image.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.description.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderConfidenceBarItemDataModel(" +
        "id=${this.id}, " +
        "image=${this.image}, " +
        "title=${this.title}, " +
        "description=${this.description}" +
        ")"
}
