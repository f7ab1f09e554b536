/*
 * Builds the view state for a limited-time deals card. It supplies the title, the call-to-action
 * copy, the gravity and one large event card per item, and each card's countdown is registered
 * with CountdownTicker. Tapping a card calls onEventActionClick with the item's subtitle and url.
 * Tapping the call-to-action text calls onEventClick with the model's tracking key and url.
 * Equality and hash code follow the data model only.
 */
package app.homepage.cards

import app.eventcard.EventCardFactory
import app.design.token.BorderRadius
import app.cards.model.LimitedTimeDealsDataModel
import app.ui.countdown.CountdownTicker

open class EventsViewModel(
    private val dataModel: LimitedTimeDealsDataModel,
    open val interactions: EventsInteractions,
    private val countdownInteractor: CountdownTicker
) {
    interface EventsInteractions {
        fun onEventClick(trackingKey: String, url: String)
        fun onEventActionClick(trackingKey: String, url: String)
    }

    open val title get() = dataModel.title
    open val description get() = dataModel.ctaCopy
    open val alignment get() = TextAlignmentMapper.toGravity(dataModel.textAlignment)
    /**
     * This is a getter, so every read builds new cards and registers each one with
     * countdownInteractor again. Reading it twice registers two sets.
     */
    open val items get() = dataModel.items.map { item ->
        EventCardFactory.createLargeCard().apply {
            eventName = item.name
            // A hidden timer sets the end to 0 instead of the item's end time.
            endsDateInMillis = if (item.isTimerHidden()) {
                0
            } else {
                item.endDateInMillis
            }
            badgeText = item.getBadgeText()
            makeShadows = true
            imageIreId = item.imageIreId
            commonAttrs.run {
                cornerRadius = BorderRadius.LargeBorderRadius
            }
            refreshWidth()

            onClick = {
                interactions.onEventActionClick(item.subtitle, item.url)
            }
            countdownInteractor.track(this)
        }
    }
    open val onActionTextClicked: () -> Unit = {
        interactions.onEventClick(dataModel.clickTrackingKey, dataModel.url)
    }

    override fun equals(other: Any?): Boolean {
        val eventsInfo = other as? EventsViewModel ?: return false
        return eventsInfo.dataModel == dataModel
    }

    override fun hashCode() = dataModel.hashCode()
}
