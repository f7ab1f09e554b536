/*
 * Builds event view models, each wrapping a freshly created large or small card layout; every call
 * returns a new model.
 */
package app.eventcard

import com.eldaza.component.common.event.EventComponent

object EventCardFactory {
    /**
     * @return Large event card
     */
    fun createLargeCard(): EventComponent.EventViewModel {
        val largeEventCard = LargeEventCard()
        return EventComponent.EventViewModel(largeEventCard)
    }


    /**
     * @return Small event card
     */
    fun createSmallCard(): EventComponent.EventViewModel {
        val smallEventCard = SmallEventCard()
        return EventComponent.EventViewModel(smallEventCard)
    }
}
