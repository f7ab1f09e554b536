/*
 * Wraps one homepage item's tracking key and its photo into a room model. The photo goes through
 * the Ugc parser, which prefers the user-generated name and url when they are non-empty.
 */
package app.homepage.tarot.parser

import app.cards.model.HomepageJalreMexRoomDataModel
import homepage.models.HomepageItem

class TarotCardItemPhotoParser(
    private val photoModelParser: UgcPhotoModelParser,
) {
    fun parsePhoto(tarotCardItemGraphQL: HomepageItem): HomepageJalreMexRoomDataModel {

        return HomepageJalreMexRoomDataModel(
            clickTrackingKey = tarotCardItemGraphQL.tracking?.clickTrackingKey ?: "",
            photoDataModelGraphQL = photoModelParser.parsePhotoModel(
                photoModelGraphQL = tarotCardItemGraphQL.photoModel,
            ),
        )
    }
}
