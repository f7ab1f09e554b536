/*
 * Maps a flex grid data model to large event card view models, one per item, and exposes the
 * grid's title and its gravity. Item clicks are reported through ClickInteractions. Equality and
 * hash code follow the data model.
 */
package app.homepage.cards

import android.view.View
import app.eventcard.EventCardFactory
import app.design.token.BorderRadius
import app.cards.model.FlexGridCardDataModel

class EventListMapper(
    private val dataModel: FlexGridCardDataModel,
    val interactions: ClickInteractions
) {

    /**
     * Each call builds a new list of cards. Every card gets medium corners and shadows, and its
     * end text is hidden.
     */
    fun createEventItems() = dataModel.items.map { item ->
        val eventVM = EventCardFactory.createLargeCard().apply {

            eventName = item.title

            // Items with an empty url get no onClick, so they keep whatever default the factory's
            // card has.
            if (item.url.isNotEmpty()) {
                onClick = {
                    interactions.onClick(item.url, item.clickTrackingKey)
                }
            }
            imageIreId = item.ireId
            makeShadows = true
            commonAttrs.run {
                cornerRadius = BorderRadius.MediumBorderRadius
            }
            endsTextVisibility = View.GONE
            refreshWidth()
        }
        eventVM
    }

    /**
     * Only the exact value "center" centers the title; any other value gives NO_GRAVITY.
     */
    val alignment get() = TextAlignmentMapper.toGravity(dataModel.textAlignment)
    val text get() = dataModel.title

    override fun equals(other: Any?) = other is EventListMapper && other.dataModel == dataModel

    override fun hashCode() = dataModel.hashCode()
}
