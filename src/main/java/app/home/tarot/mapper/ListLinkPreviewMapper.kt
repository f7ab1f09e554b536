package app.home.tarot.mapper

import app.cards.model.ListLinkDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemTextInfoParser
import homepage.models.HomepageModule

class ListLinkPreviewMapper(
    private val listLinkItemParser: TarotCardItemTextInfoParser
) {
    /**
     * Every text item is parsed, but only the first three are kept. Fewer than three pass through
     * unchanged. The header subtitle fills subtitle and the header title fills title.
     */
    fun toListLinkPreview(tarotCardGraphQL: HomepageModule): ListLinkDataModel {
        return ListLinkDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            ctaCopy = tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            items = tarotCardGraphQL.textWithCtaLinkItems.map { item ->
                listLinkItemParser.parseTextInfo(item)
            }.take(3),
            parsingSource = tarotCardGraphQL,
            subtitle = tarotCardGraphQL.header?.subtitle.orEmpty(),
            textAlignment = tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            title = tarotCardGraphQL.header?.title.orEmpty(),
            url = tarotCardGraphQL.header?.url.orEmpty()
        )
    }
}
