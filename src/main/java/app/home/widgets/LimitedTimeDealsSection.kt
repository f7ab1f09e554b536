/*
 * Turns the deal model into large event card view models and sends card clicks to the interactions
 * callbacks. Note that getTitle returns the model's linkText, while getDescription returns its
 * title.
 */
package app.home.widgets

import android.content.res.Resources
import app.ui.countdown.CountdownTicker
import app.eventcard.EventCardFactory
import app.design.token.BorderRadius
import app.deals.model.LimitedTimeDealsModel
import com.eldaza.component.common.event.EventComponent

open class LimitedTimeDealsSection(
    open val limitedTimeDealsDataModel: LimitedTimeDealsModel,
    private val resources: Resources,
    open val interactions: LimitedTimeDealsInteractions,
    private val countdownInteractor: CountdownTicker
) {
    open fun getTitle(): String {
        return limitedTimeDealsDataModel.linkText
    }

    open fun getDescription(): String {
        return limitedTimeDealsDataModel.title
    }

    open fun createEventComponents(): List<EventComponent.EventViewModel> {
        return limitedTimeDealsDataModel.itemCards.map { dealItem ->
            EventCardFactory.createLargeCard().apply {
                eventName = dealItem.name
                // When the timer is hidden, the end time is set to 0 instead of the deal's end
                // date.
                endsDateInMillis = if (dealItem.isTimerHidden()) {
                    0
                } else {
                    dealItem.endDateInMillis
                }
                badgeText = dealItem.getBadgeText()
                makeShadows = true
                imageIreId = dealItem.imageIreId
                onClick = { interactions.onProductClicked(dealItem.subtitle, dealItem.url) }

                // Every card is registered with the countdown ticker as it is built, so each call
                // to createEventComponents registers a new set of cards.
                countdownInteractor.track(this)

                commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
                refreshWidth()
            }
        }
    }

    interface LimitedTimeDealsInteractions {
        fun onLinkClicked(location: String, url: String)

        fun onProductClicked(location: String, url: String)
    }
}
