package app.promo.productsection

import app.databinding26.model.BaseDataModel

/**
 * One sale event of a promotion page, as the promotions query gives it: its image, the page it
 * opens, its name and subtitle, when it ends and starts (epoch milliseconds), its discount in
 * percent, whether its countdown is hidden, whether it is featured, and its id.
 */
class PromotionEventDataModel(
    val imageUrl: String,
    val url: String,
    val name: String,
    val subtitle: String,
    val endDateInMillis: Long,
    val discount: Int,
    val hideTimer: Boolean,
    val featured: Boolean,
    val startDateInMillis: Long,
    val id: String,
) : BaseDataModel() {

    /** The id as the trackers take it; an id that is not a number tracks as 0. */
    val eventId: Long
        get() = id.toLongOrNull() ?: 0L

    /** The event card's badge shows the event's subtitle. */
    val badgeText: String
        get() = subtitle
}
