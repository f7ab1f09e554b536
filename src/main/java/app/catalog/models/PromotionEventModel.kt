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

    /** Whether the event's countdown timer is hidden; see [isHideTimer]. */
    fun isTimerHidden(): Boolean = isHideTimer()

    /** Image of the event for the image server at [cdnUrl]; none without a server. */
    fun cdnImageUrl(cdnUrl: String?): String? = cdnUrl?.let { getImageUrl(it) }

    /** Address of the event's page. */
    fun getEventUrl(): String? = getUrl()

    fun getUrl(): String? = null

    /** Link that opens the event; its page address unless the event has its own. */
    fun getEventLink(): String? = getEventUrl()

    /** Name of the event. */
    fun getName(): CharSequence? = null

    fun getSubtitle(): String? = null

    /** Subtitle of the event; the subtitle unless the event has its own. */
    fun getEventSubtitle(): String? = getSubtitle()

    /** Short description of the event; the subtitle unless the event has its own. */
    fun getEventDescription(): String? = getSubtitle()

    fun getBadgeText(): String? = null

    /** Badge text of the event; the badge text unless the event has its own. */
    fun getEventBadge(): String? = getBadgeText()
}
