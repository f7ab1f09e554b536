/*
 * Turns an event item list into large event cards, one per item in list order, and exposes the
 * list's title.
 */
package app.info.listeners

import android.view.View
import app.design.token.BorderRadius
import app.eventcard.EventCardFactory
import app.selrevik.model.ItemList2 as EventItemList
import com.eldaza.component.common.event.EventComponent

class FlexGridCardViewModel(private val flexGridCardDataModel: EventItemList,
							val interactions: TarotCardItem.TarotCardClickListener) {

    val title = flexGridCardDataModel.title

    fun buildEventComponents(): List<EventComponent.EventViewModel> =
        flexGridCardDataModel.getItems().map { eventItem ->
            EventCardFactory.createLargeCard().apply {
                eventName = eventItem.title
				// Cards whose url is null or empty get no onClick, so tapping them reports nothing
				// to interactions.
				if (eventItem.url.isNullOrEmpty().not()) {
					onClick = {
						interactions.onCardSelected(eventItem.url, eventItem.trackingKey)
					}
				}
				imageIreId = eventItem.ireId
                makeShadows = true
                commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                endsTextVisibility = View.GONE
                refreshWidth()
            }
        }
}
