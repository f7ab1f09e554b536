/*
 * Wraps one homepage item's tracking key and its photo into a room model. The photo is parsed by
 * the Ucg photo parser, which keeps the designer name and plain url even when user-generated
 * values exist.
 */
package app.homepage.tarot.parser

import app.cards.model.HomepageJalreMexRoomDataModel
import homepage.models.HomepageItem

class TarotCardItemPhotoAltParser(
    private val photoModelParser: UcgPhotoModelParser,
) {
    fun parsePhotoAlt(tarotCardItemGraphQL: HomepageItem): HomepageJalreMexRoomDataModel {

        return HomepageJalreMexRoomDataModel(
            clickTrackingKey = tarotCardItemGraphQL.tracking?.clickTrackingKey ?: "",
            photoDataModelGraphQL = photoModelParser.parseUcgPhotoModel(
                photoModelGraphQL = tarotCardItemGraphQL.photoModel,
            ),
        )
    }
}
