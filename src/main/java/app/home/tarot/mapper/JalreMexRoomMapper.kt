package app.home.tarot.mapper

import app.cards.model.JalreMexDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemPhotoParser
import homepage.models.HomepageModule

class JalreMexRoomMapper(
    private val homepageJalreMexRoomParser: TarotCardItemPhotoParser
) {
    /**
     * Each room item goes through parsePhoto. JalreMexRoomListMapper builds the same model from
     * the same items with parsePhotoAlt. The subtitle fills subtitle, the title fills title,
     * and missing values become empty.
     */
    fun toJalreMexRoom(tarotCardGraphQL: HomepageModule): JalreMexDataModel {
        return JalreMexDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            ctaCopy = tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            items = tarotCardGraphQL.jalreMexRoomItems.map { item ->
                homepageJalreMexRoomParser.parsePhoto(item)
            },
            parsingSource = tarotCardGraphQL,
            subtitle = tarotCardGraphQL.header?.subtitle.orEmpty(),
            textAlignment = tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            title = tarotCardGraphQL.header?.title.orEmpty(),
            url = tarotCardGraphQL.header?.url.orEmpty()
        )
    }
}
