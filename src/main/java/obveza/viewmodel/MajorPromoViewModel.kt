/*
 * Builds the display state for a major promo and its events. Each event data model becomes an
 * EventComponent view model, and a promo tile view model is derived from the same data model. The
 * event list is computed once, at construction. It uses a WrapHeightEventCard-backed model when
 * the locale manager reports UK or Germany and the factory's large card otherwise. Both branches
 * set the same fields, route clicks to the interactor's product tile handler and register each
 * card with the countdown ticker.
 */
package obveza.viewmodel

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.eventcard.EventCardFactory
import app.eventcard.WrapHeightEventCard
import app.design.token.BorderRadius.LargeBorderRadius
import app.locale.LocaleManager
import app.obveza.ObveZaInteractor as SalesHubInteractor
import d.a.x.obveza.promo.ObveZaEventDataModel as EventDataModel
import d.a.x.obveza.promo.ObveZaMajorPromoWithEventsDataModel
import app.ui.countdown.CountdownTicker
import com.eldaza.component.common.event.EventComponent

class MajorPromoViewModel(
    private val majorPromoDataModel: ObveZaMajorPromoWithEventsDataModel,
    val interactions: SalesHubInteractor,
    private val resources: Resources,
    private val localeManager: LocaleManager,
    countdownInteractor: CountdownTicker
) : BaseViewModel<ObveZaMajorPromoWithEventsDataModel>(majorPromoDataModel) {

    /**
     * This runs only once, during construction, and the list keeps the order of eventDataModels.
     * An empty list yields no cards and registers nothing with the ticker.
     */
    val majorPromoEvents: List<EventComponent.EventViewModel> = dataModel.eventDataModels.map { majorPromoEvent: EventDataModel ->
        val eventViewModel: EventComponent.EventViewModel
        when {
            localeManager.isUkOrGermany -> {
                eventViewModel = EventComponent.EventViewModel(WrapHeightEventCard())
                eventViewModel.badgeText = majorPromoEvent.badgeText
                eventViewModel.imageIreId = majorPromoEvent.imageId
                eventViewModel.eventName = majorPromoEvent.name
                eventViewModel.endsDateInMillis = majorPromoEvent.millisLeft
                eventViewModel.commonAttrs.cornerRadius = LargeBorderRadius
                eventViewModel.makeShadows = true
                eventViewModel.onClick = { interactions.onProductTileClicked(majorPromoEvent) }

                countdownInteractor.track(eventViewModel)
            }
            else-> {
                eventViewModel = EventCardFactory.createLargeCard()
                eventViewModel.badgeText = majorPromoEvent.badgeText
                eventViewModel.imageIreId = majorPromoEvent.imageId
                eventViewModel.eventName = majorPromoEvent.name
                eventViewModel.endsDateInMillis = majorPromoEvent.millisLeft
                eventViewModel.commonAttrs.cornerRadius = LargeBorderRadius
                eventViewModel.makeShadows = true
                eventViewModel.onClick = { interactions.onProductTileClicked(majorPromoEvent) }

                countdownInteractor.track(eventViewModel)
            }
        }

        eventViewModel
    }

    /**
     * A new PromoTileViewModel is built on every read. Its interactions are null, so taps on that
     * tile call nothing.
     */
    val promoTileViewModel: PromoTileViewModel
        get() = PromoTileViewModel(
            majorPromoDataModel.toPromoDataModel(),
            null,
            resources
        )

}
