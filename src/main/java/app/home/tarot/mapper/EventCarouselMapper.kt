/*
 * Builds an event grid model from a homepage module. Header text, tracking key, URL and alignment
 * are copied, with missing values as empty strings, and each event item is parsed in order by the
 * injected parser.
 */
package app.home.tarot.mapper

import app.cards.model.EventGridDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemBasicParser

/**
 * Maps a homepage module to an [EventGridDataModel].
 */
class EventCarouselMapper(
    private val homepageEventParser: TarotCardItemBasicParser
) {
    fun toEventCarousel(tarotCardGraphQL: HomepageModule): EventGridDataModel {
        // Arguments are positional, so swapping two string values here would still compile.
        return EventGridDataModel(
            TarotCardUtils.getId(tarotCardGraphQL),
            tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            tarotCardGraphQL.eventItems.map(homepageEventParser::parseBasic),
            tarotCardGraphQL,
            tarotCardGraphQL.header?.subtitle.orEmpty(),
            tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            tarotCardGraphQL.header?.title.orEmpty(),
            tarotCardGraphQL.header?.url.orEmpty(),
        )
    }
}
