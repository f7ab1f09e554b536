package app.catalog.models

/**
 * A sale event that can be opened from a promotion: its id and type, where it leads, when it ends
 * and the texts and image that advertise it.
 */
interface PromotionEventModel {

    val eventId: Long

    fun getEventType(): Int

    fun getImageUrl(imageSize: String): String?

    fun getEndDate(): String?

    fun isHideTimer(): Boolean

    /** Address of the event's page. */
    fun getEventUrl(): String? = getUrl()

    fun getUrl(): String? = null

    /** Name of the event. */
    fun getName(): CharSequence? = null

    fun getSubtitle(): String? = null

    /** Short description of the event; the subtitle unless the event has its own. */
    fun getEventDescription(): String? = getSubtitle()

    fun getBadgeText(): String? = null

    /** Badge text of the event; the badge text unless the event has its own. */
    fun getEventBadge(): String? = getBadgeText()
}
