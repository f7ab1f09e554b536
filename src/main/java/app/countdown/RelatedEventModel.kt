/*
 * Copies a related-event response into read-only properties once, at construction, and serves them
 * through the promotion-event interface. A null title, image URL or link becomes an empty string.
 * The end date is converted by parseToMillis, with a null date passed in as an empty string.
 */
package app.countdown

import app.catalog.models.PromotionEventModel
import app.databinding26.model.BaseDataModel
import app.ids.parseToMillis
import com.eldaza.models.responses.RelatedEventSchema

class RelatedEventModel(event: RelatedEventSchema) : BaseDataModel(), PromotionEventModel {
    /**
     * Holds the end instant that parseToMillis produced from the response's end date.
     */
    val endsDateInMillis: Long
    val imageUrl: String
    val imageIreId: String
    val title: String
    private val eventLink: String
    private val eventType: Int
    override val eventId: Long
    private val hideEventTimer: Boolean

    /**
     * Always empty, so callers that format the string end date get nothing from a related event.
     */
    override fun getEndDate(): String? = ""

    override fun cdnImageUrl(cdnUrl: String?): String? = imageUrl

    /**
     * imageSize is ignored; the stored image URL is returned as is.
     */
    override fun getImageUrl(imageSize: String): String? = imageUrl

    override fun getEventSubtitle(): String? = ""

    override fun getEventDescription(): String? = ""

    override fun getEventLink(): String = eventLink

    override fun getEventType(): Int = eventType

    override fun isTimerHidden(): Boolean = hideEventTimer

    override fun isHideTimer(): Boolean = hideEventTimer

    override fun getName(): CharSequence = title

    init {
        // The same null-to-empty rule applies to the title and the link below.
        imageUrl = if (event.imageUrl == null) "" else event.imageUrl
        imageIreId = "${event.cardImage.id}"
        // Callers must read endsDateInMillis for the end instant, because getEndDate reports no
        // date.
        endsDateInMillis = (event.endDate ?: "").parseToMillis()
        eventType = event.eventType
        // A value outside Int range is truncated here, and eventId holds that truncated value
        // widened back to Long.
        eventId = event.eventId.toInt().toLong()
        hideEventTimer = event.hideTimer
        title = if (event.title == null) "" else event.title
        eventLink = if (event.eventUrl == null) "" else event.eventUrl
    }
}
