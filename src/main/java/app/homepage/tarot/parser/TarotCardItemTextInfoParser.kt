/*
 * Maps a homepage item to a list-link entry: the tracking key becomes the click location, the url
 * the link and the title the text. Each defaults to an empty string.
 */
package app.homepage.tarot.parser

import app.cards.model.ListLinkDataModel
import homepage.models.HomepageItem

class TarotCardItemTextInfoParser(
) {
    fun parseTextInfo(tarotCardItemGraphQL: HomepageItem): ListLinkDataModel.ListLinkItemDataModel {

        return ListLinkDataModel.ListLinkItemDataModel(
            clickLocation = tarotCardItemGraphQL.tracking?.clickTrackingKey ?: "",
            link = tarotCardItemGraphQL.url ?: "",
            text = tarotCardItemGraphQL.title ?: "",
        )
    }
}
