package app.home.tarot.mapper

import app.cards.model.JalreMexDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemPhotoAltParser
import homepage.models.HomepageModule

class JalreMexRoomListMapper(
    private val homepageJalreMexRoomParser: TarotCardItemPhotoAltParser
) {
    /**
     * Same fields as toJalreMexRoom, but room items go through parsePhotoAlt. The header
     * subtitle becomes subtitle and the header title becomes title, with absent values as
     * empty strings.
     */
    fun toJalreMexRoomList(tarotCardGraphQL: HomepageModule): JalreMexDataModel {
        return JalreMexDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            ctaCopy = tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            items = tarotCardGraphQL.jalreMexRoomItems.map { item ->
                homepageJalreMexRoomParser.parsePhotoAlt(item)
            },
            parsingSource = tarotCardGraphQL,
            subtitle = tarotCardGraphQL.header?.subtitle.orEmpty(),
            textAlignment = tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            title = tarotCardGraphQL.header?.title.orEmpty(),
            url = tarotCardGraphQL.header?.url.orEmpty()
        )
    }
}
