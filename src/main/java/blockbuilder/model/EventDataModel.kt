/*
 * Represents an event with an id, name, image, flag text, end date and URL. All six fields are
 * lateinit with private setters, so only code inside this class can assign them.
 */
package blockbuilder.model

import java.util.Date

class EventDataModel : BlockModel {
    lateinit var id: String
        private set

    lateinit var name: String
        private set

    lateinit var image: BlockBuilderImageDataModel
        private set

    lateinit var flagText: String
        private set

    lateinit var endDate: Date
        private set

    lateinit var url: String
        private set

    /**
     * equals, hashCode and toString each read the lateinit fields. Calling them on an instance
     * with an unset field throws UninitializedPropertyAccessException. The one exception is equals
     * against the same reference, which returns before reading any field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventDataModel) return false
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.image != other.image) return false
        if (this.flagText != other.flagText) return false
        // Date.equals compares the millisecond value returned by getTime.
        if (this.endDate != other.endDate) return false
        if (this.url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.image.hashCode()
        result = 31 * result + this.flagText.hashCode()
        result = 31 * result + this.endDate.hashCode()
        result = 31 * result + this.url.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderEventDataModel(" +
        "id=${this.id}, " +
        "name=${this.name}, " +
        "image=${this.image}, " +
        "flagText=${this.flagText}, " +
        "endDate=${this.endDate}, " +
        "url=${this.url}" +
        ")"
}
