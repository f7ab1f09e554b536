package app.home.tarot.mapper

import app.cards.model.ListLinkDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemTextInfoParser
import homepage.models.HomepageModule

class ListLinkMapper(
    private val listLinkItemParser: TarotCardItemTextInfoParser
) {
    /**
     * All text items are kept, unlike toListLinkPreview, which keeps three. The subtitle becomes
     * subtitle and the title becomes title. Missing header or configuration values map to
     * empty strings.
     */
    fun toListLink(tarotCardGraphQL: HomepageModule): ListLinkDataModel {
        return ListLinkDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            ctaCopy = tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            items = tarotCardGraphQL.textWithCtaLinkItems.map { item ->
                listLinkItemParser.parseTextInfo(item)
            },
            parsingSource = tarotCardGraphQL,
            subtitle = tarotCardGraphQL.header?.subtitle.orEmpty(),
            textAlignment = tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            title = tarotCardGraphQL.header?.title.orEmpty(),
            url = tarotCardGraphQL.header?.url.orEmpty()
        )
    }
}
