/*
 * Turns the events into EventComponent view models for a card list in one of two layouts: all
 * large cards, or small cards with the third event shown large. Both paths bind each card through
 * bindEventViewModel, which also registers the card with the countdown ticker. Each create call
 * stores its result, replacing the list from the previous call.
 */
package d.a.x.obveza.promo

import android.content.res.Resources
import android.view.View
import app.databinding26.model.BaseDataModel
import app.ui.countdown.CountdownTicker
import app.eventcard.EventCardFactory
import app.design.token.BorderRadius
import app.obveza.ObveZaInteractor
import com.eldaza.component.common.event.EventComponent

/**
 * List of event data models to display as event cards.
 * @property events list of events to display
 * @property interactions handles clicks on the events
 * @property title title of the horizontal card list
 */
open class EventsCard(
    val events: List<ObveZaEventDataModel>,
    val interactions: ObveZaInteractor,
    private val resources: Resources,
    val title: String
) : BaseDataModel() {

    /**
     * Holds the last list built by either create method. It stays empty until one of them is
     * called.
     */
    private var eventViewModels: List<EventComponent.EventViewModel> = emptyList()

    fun bindEventViewModel(
        eventViewModel: EventComponent.EventViewModel,
        dataModel: ObveZaEventDataModel,
        countdownInteractor: CountdownTicker,
        scalePadding: Boolean
    ): EventComponent.EventViewModel {
        eventViewModel.eventName = dataModel.name
        eventViewModel.badgeText = dataModel.badgeText
        // The model's millisLeft is used directly as the card's end time.
        val eventEndDateInMillis = dataModel.millisLeft
        eventViewModel.endsDateInMillis = eventEndDateInMillis
        // A click passes the whole event data model to the interactor, not just its id.
        eventViewModel.onClick = { v -> interactions.onProductTileClicked(dataModel) }
        eventViewModel.imageIreId = dataModel.imageId
        // Private sales (event type 1) hide both the ends text and the event name.
        eventViewModel.endsTextVisibility =
            if (dataModel.isPrivateSale) View.GONE else View.VISIBLE
        eventViewModel.eventNameVisibility =
            if (dataModel.isPrivateSale) View.GONE else View.VISIBLE
        eventViewModel.commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        eventViewModel.makeShadows = scalePadding
        // Each bind registers the card with the ticker, so every create call adds tracking for its
        // newly made cards.
        countdownInteractor.track(eventViewModel)

        return eventViewModel
    }

    fun createEventViewModels(
        countdownInteractor: CountdownTicker
    ): List<EventComponent.EventViewModel> {
        eventViewModels = events.map { dataModel ->
            val eventViewModel = EventCardFactory.createLargeCard()
            bindEventViewModel(eventViewModel, dataModel, countdownInteractor, true)
            // Only the all-large path refreshes the card width after binding, and it turns shadows
            // on.
            eventViewModel.refreshWidth()
            eventViewModel
        }
        return eventViewModels
    }

    fun createEventViewModelsWithFeatured(
        countdownInteractor: CountdownTicker
    ): List<EventComponent.EventViewModel> {
        eventViewModels = events.mapIndexed { index, dataModel ->

            val eventViewModel = when (index) {
                // Index 2, the third event, gets the large card. With fewer than three events,
                // every card is small.
                2 -> EventCardFactory.createLargeCard()
                else -> EventCardFactory.createSmallCard()
            }

            // Shadows are off for this mixed layout, unlike the all-large path.
            bindEventViewModel(eventViewModel, dataModel, countdownInteractor, false)
            eventViewModel
        }
        return eventViewModels
    }
}
