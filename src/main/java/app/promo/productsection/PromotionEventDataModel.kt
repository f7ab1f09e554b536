package app.promo.productsection

import app.catalog.models.PromotionEventModel
import app.databinding26.model.BaseDataModel
import app.ids.parseToMillis
import com.eldaza.models.responses.Event

/**
 * One sale event of a promotion page, as the promotions query gives it: its image, the page it
 * opens, its name and subtitle, when it ends and starts (epoch milliseconds), its discount in
 * percent, whether its countdown is hidden, whether it is featured, its id and its image's ire id. A tap opens it
 * as a promotion event; its own texts keep their names under other JVM names so they don't clash with that type's.
 */
class PromotionEventDataModel @JvmOverloads constructor(
    val imageUrl: String,
    @get:JvmName("getPageUrl") val url: String,
    @get:JvmName("getEventName") val name: String,
    @get:JvmName("getSubtitleText") val subtitle: String,
    val endDateInMillis: Long,
    val discount: Int,
    val hideTimer: Boolean,
    val featured: Boolean,
    val startDateInMillis: Long,
    val id: String,
    val imageId: String = "",
) : BaseDataModel(), PromotionEventModel {

    /** The id as the trackers take it; an id that is not a number tracks as 0. */
    override val eventId: Long
        get() = id.toLongOrNull() ?: 0L

    /** The event card's badge shows the event's subtitle. */
    @get:JvmName("getBadge")
    val badgeText: String
        get() = subtitle

    override fun getEventType(): Int = Event.PRIVATE_SALE_EVENT_TYPE

    override fun getImageUrl(imageSize: String): String = imageUrl

    override fun getEndDate(): String? = null

    override fun isHideTimer(): Boolean = hideTimer

    override fun getUrl(): String = url

    override fun getName(): CharSequence = name

    override fun getSubtitle(): String = subtitle

    override fun getBadgeText(): String = badgeText

    /** The event card shows its badge and its name only when it has them. */
    fun hasBadge(): Boolean = badgeText.isNotEmpty()

    fun hasEventName(): Boolean = name.isNotEmpty()

    companion object {
        /** An event of a promotion's event group, read as the current events parser reads the sales hub's events. */
        fun of(event: Event) = PromotionEventDataModel(event.imageUrl.orEmpty(), event.getUrl().orEmpty(),
            (event.title ?: event.getName()?.toString()).orEmpty(), (event.getSubtitle() ?: event.getBadgeText()).orEmpty(),
            event.endTime, event.discount, event.isHideTimer(),
            event.isFeatured, event.startDate?.parseToMillis() ?: 0L, event.id.toString(), event.resolvedImageId.toString())
    }
}
