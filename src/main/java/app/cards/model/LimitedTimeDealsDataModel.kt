/*
 * Describes a limited time deals card: a link card with a title, call to action and alignment,
 * plus a list of countdown items. The card's subtitle is always empty, and its header is resolved
 * from the card itself. Each item supplies a countdown with its end date, badge and timer flag. It
 * also builds a promotion event whose id is parsed from the item's link URL.
 */
package app.cards.model

import homepage.models.HomepageModule
import app.catalog.models.PromotionEventModel
import app.lists.rename.logError
import app.countdown.CountdownModel
import app.header.util.resolveHeader
import logging.frontend.LogFrameworkStarter as FrontendLogger
import com.eldaza.models.responses.WFWelviNix

data class LimitedTimeDealsDataModel(private val cardType: String, override val clickTrackingKey: String,
                                     override val ctaCopy: String, override val parsingSource: HomepageModule,
                                     override val textAlignment: String,
                                     override val title: String, override val url: String,
                                     val items: List<LimitedTimeDealsDataModel.LimitedTimeDealsItemDataModel>
) : LinkCardModel, CardContentData {
    override val subtitle: String
        get() {
            return ""
        }
    override val header: HomepageModule
        get() {
            return resolveHeader(this)
        }
    override val source: Any
        get() {
            return parsingSource
        }

    data class LimitedTimeDealsItemDataModel(override val name: String, private val badgeText: String,
                                             val imageIreId: String, private val clickLocation: String,
                                             private val linkUrl: String, private val endDate: String,
                                             private val hideTimer: Boolean, val endDateInMillis: Long) :
            CountdownModel() {
        /**
         * Builds a new event on each call. For example, the link "deal-1234.html?x" matches with
         * group "1234" and gives an event with id 1234 plus the badge, end date and name. A link
         * without two or more digits before ".html" logs an error and yields an event that holds
         * only id -1.
         */
        override fun getEvent(): PromotionEventModel {
                // The daily sales event id is the numeric part before ".html" in the link
                var dailySalesId: Long = -1
                val match = REGEXP.matchEntire(linkUrl)
                match?.run {
                    // Group 1 is mandatory in the pattern, so it is present whenever the match
                    // succeeds. A digit run too long for a Long makes toLong throw.
                    dailySalesId = (groups[1]?.value ?: "-1").toLong()
                }
                val event = WFWelviNix()
                if (dailySalesId != -1L) {
                    event.eventId = dailySalesId
                    event.badgeText = badgeText
                    event.endDate = endDate
                    event.name = name
                } else {
                    FrontendLogger.logError(TAG, "cant find daily sales id")
                    event.eventId = dailySalesId
                }
                return event
            }
        override val imageUrl: String
            get() {
                return imageIreId
            }
        override val url: String
            get() {
                return linkUrl
            }
        /**
         * A description is reported only when the badge text is non-empty.
         */
        override fun hasDescription(): Boolean {
                return badgeText.isNotEmpty()
            }
        /**
         * The timer depends only on a non-empty name. hideTimer is exposed separately through
         * isTimerHidden.
         */
        override fun shouldShowTimer(): Boolean {
                return name.isNotEmpty()
            }
        override fun getBadgeText(): String = badgeText

        override fun isTimerHidden(): Boolean = hideTimer

        /**
         * The item's subtitle is its click location string.
         */
        override val subtitle: String
            get() {
                return clickLocation
            }
        override val formattedEndDate: String
            get() = endDate

        companion object {
            private val TAG = "LimitedTimeDealsItemDataModel"
            /**
             * Captures the run of two or more digits directly before the earliest ".html" that has
             * one, because the prefix is lazy. The whole link must match.
             */
            private val REGEXP = "^.*?([0-9]{2,})\\.html.*?$".toRegex()
        }
    }
}
