package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel
import app.catalog.models.PromotionEventModel
import app.ids.parseToMillis
import com.eldaza.models.responses.Event

/**
 * @property id id of the event.
 * @property imageId id for the event image to be fetched from IRE.
 * @property name name of the event.
 * @property url url of the event.
 * @property badgeText event descriptive text to be displayed on the card.
 * @property trackingKey tracking key for the event.
 * @property millisLeft end date of the event in millis.
 */
open class ObveZaEventDataModel(
    val id: Long,
    val imageId: String,
    val name: String,
    private val url: String,
    @get:JvmName("badgeTextValue") val badgeText: String,
    private val eventType: Int,
    val trackingKey: String,
    val millisLeft: Long,
    private val isHideTimer: Boolean
) : BaseDataModel(), PromotionEventModel {

    // event type 1 marks a private sale
    val isPrivateSale = eventType == 1

    /**
     * The promotion event id is this model's id.
     */
    override val eventId: Long
        get() = id
    override fun getName(): CharSequence? = name
    override fun getUrl(): String? = url
    override fun getBadgeText(): String? = badgeText
    override fun getEventType(): Int = eventType
    override fun isHideTimer(): Boolean = isHideTimer
    // Only the end time in millis and the IRE image id are kept, so there is no end date text or
    // image URL to give.
    override fun getEndDate(): String? = null
    override fun getImageUrl(imageSize: String): String? = null

    /**
     * This, getTimerText and getDescription always return an empty string; maxTimeUnit is not
     * used.
     */
    fun getDisplayText(maxTimeUnit: String?): String? {
        return ""
    }

    fun getTimerText(): String? {
        return ""
    }

    fun getDescription(): String {
        return ""
    }

    /**
     * Every constructor field takes part, including isHideTimer. isPrivateSale derives from
     * eventType and needs no check of its own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObveZaEventDataModel) return false

        if (id != other.id) return false
        if (imageId != other.imageId) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (badgeText != other.badgeText) return false
        if (eventType != other.eventType) return false
        if (trackingKey != other.trackingKey) return false
        if (millisLeft != other.millisLeft) return false

        return isHideTimer == other.isHideTimer
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + badgeText.hashCode()
        result = 31 * result + eventType
        result = 31 * result + trackingKey.hashCode()
        result = 31 * result + millisLeft.hashCode()
        // The Boolean enters the chain as 1 or 0.
        result = 31 * result + if (isHideTimer) 1 else 0
        return result
    }

    /**
     * isHideTimer is printed under the label hideTimer.
     */
    override fun toString(): String {
        return "ObveZaEventDataModel(id=$id, imageId=$imageId, name=$name, url=$url, " +
            "badgeText=$badgeText, eventType=$eventType, trackingKey=$trackingKey, " +
            "millisLeft=$millisLeft, hideTimer=$isHideTimer)"
    }

    /**
     * @event event model from the service.
     * @trackingKey tracking key for the event.
     */
    constructor(event: Event, trackingKey: String) : this(
        event.eventId,
        event.resolvedImageId.toString(),
        event.getName().orEmpty(),
        event.getUrl().orEmpty(),
        event.getBadgeText().orEmpty(),
        event.getEventType(),
        trackingKey,
        event.getEndDate()?.let {
            // A null endDate yields 0L rather than null. Null name, url and badge text become
            // empty strings.
            it.parseToMillis()
        } ?: 0L,
        event.isHideTimer()
    )
}
