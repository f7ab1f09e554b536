/*
 * Adapts a collection item into a countdown model for a limited-time deal tile. The secondary
 * constructor reads the item's end date twice: once formatted for display through the locale
 * manager and once parsed to epoch milliseconds. The overrides expose the stored fields, and
 * getEvent builds a promotion event whose id is taken from the link.
 */
package app.deals.model

import app.catalog.models.PromotionEventModel
import app.countdown.CountdownModel
import app.locale.LocaleManager
import app.text.util.formatEndDate
import app.text.util.parseTarotDate
import com.eldaza.models.responses.WFWelviNix
import logging.frontend.LogFrameworkStarter

data class LimitedTimeDealsItemDataModel(
    override val name: String,
    private val badgeText: String,
    val imageIreId: String,
    private val clickLocation: String,
    private val linkUrl: String,
    private val endDate: String,
    private val hideTimer: Boolean,
    val endDateInMillis: Long
) : CountdownModel() {

    constructor(
        item: CollectionItem,
        clickLocation: String,
        localeManager: LocaleManager
    ) : this(
        item.name,
        item.badgeText ?: "",
        item.imageIreid.toString(),
        clickLocation,
        item.url,
        item.endDate.formatEndDate(localeManager),
        item.hideTimer,
        item.endDate.parseTarotDate().time
    )

    override val formattedEndDate: String
        get() = endDate

    override fun getBadgeText() = badgeText

    override val subtitle: String
        get() = clickLocation

    override val imageUrl: String
        get() = imageIreId

    override val url: String
        get() = linkUrl

    /**
     * Whether the timer shows depends only on the name being non-empty, not on the end date.
     */
    override fun shouldShowTimer() = name.isNotEmpty()

    override fun hasDescription() = badgeText.isNotEmpty()

    override fun isTimerHidden() = hideTimer

    override fun getEvent(): PromotionEventModel {
        // The daily sales id is the number in front of ".html" in the link
        val expToks = Regex("^.*?([0-9]{2,})\\.html.*?$").matchEntire(url)
        val eventId = expToks?.groupValues?.get(1)?.toLong() ?: -1L

        return WFWelviNix().apply {
            // Without a found id, only eventId is set to -1 and the badge, end date and name stay
            // at the event's defaults.
            if (eventId != -1L) {
                this.eventId = eventId
                this.badgeText = this@LimitedTimeDealsItemDataModel.badgeText
                this.endDate = this@LimitedTimeDealsItemDataModel.endDate
                this.name = this@LimitedTimeDealsItemDataModel.name
            } else {
                LogFrameworkStarter.logDebug(TAG, "cant find daily sales id", null, null)
                this.eventId = eventId
            }
        }
    }

    companion object {
        private const val TAG = "LimitedTimeDealsItemDataModel"
    }
}
