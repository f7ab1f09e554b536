/*
 * Carries a heading, body text and a link URL for a call-to-action block. It has no id, so two
 * instances holding the same three strings are equal and hash the same. toString prints all three
 * fields.
 */
package blockbuilder.model

class CtaDataModel(
    val heading: String,
    val text: String,
    val linkUrl: String
) : BlockModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtaDataModel) return false
        if (this.heading != other.heading) return false
        if (this.text != other.text) return false
        if (this.linkUrl != other.linkUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.heading.hashCode()
        result = 31 * result + this.text.hashCode()
        result = 31 * result + this.linkUrl.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderCTADataModel(heading=${this.heading}, text=${this.text}, linkUrl=${this.linkUrl})"
}
