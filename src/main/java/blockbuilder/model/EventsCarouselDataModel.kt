/*
 * Groups EventDataModel entries under an id and a title, using value equality. Hashing or printing
 * a carousel reaches into every event, so it throws if any event still has an unset lateinit
 * field.
 */
package blockbuilder.model

class EventsCarouselDataModel(
    override val id: String,
    override val title: String,
    val events: List<EventDataModel>
) : TitledBlockModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventsCarouselDataModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.events.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderEventsCarouselDataModel(id=${this.id}, title=${this.title}, events=${this.events})"
}
