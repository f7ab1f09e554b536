/*
 * Copies a homepage item's display and tracking fields into an event model, with empty strings for
 * missing values. The numeric mobile image id is turned into text.
 */
package app.homepage.tarot.parser

import app.cards.model.HomepageEventDataModel
import homepage.models.HomepageItem

class TarotCardItemBasicParser(
) {
    fun parseBasic(tarotCardItemGraphQL: HomepageItem): HomepageEventDataModel {
        return HomepageEventDataModel(
            badgeText = tarotCardItemGraphQL.badgeText,
            clickTrackingKey = tarotCardItemGraphQL.tracking?.clickTrackingKey ?: "",
            endDate = tarotCardItemGraphQL.endDate ?: "",
            ireId = tarotCardItemGraphQL.image?.mobileImage?.ireId?.toString() ?: "",
            title = tarotCardItemGraphQL.title ?: "",
            url = tarotCardItemGraphQL.url ?: "",
        )
    }
}
