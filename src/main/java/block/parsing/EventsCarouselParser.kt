/*
 * Maps an events carousel fragment to its data model, keeping id and title. Events always start as
 * an empty list, whatever the input holds.
 */
package block.parsing

import blockbuilder.model.BlockModel
import blockbuilder.model.EventsCarouselDataModel
import com.eldaza.blockbuilder.fragment.EventsCarousel

internal class EventsCarouselParser : BlockParser<Any, BlockModel> {
    override fun parse(input: Any): BlockModel {
        input as EventsCarousel
        return EventsCarouselDataModel(
            id = input.id,
            title = input.title,
            events = listOf()
        )
    }
}
