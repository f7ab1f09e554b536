package app.home.tarot.mapper

import app.cards.model.RecommendedForYouDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemProductParser
import homepage.models.HomepageModule

class HomepageProductStripMapper(
    private val homepageProductParser: TarotCardItemProductParser
) {
    /**
     * Products come from one parseProducts call over the whole list. The header subtitle becomes
     * subtitle and the title becomes title. Any absent header or configuration field maps to
     * an empty string.
     */
    fun toHomepageProductStrip(tarotCardGraphQL: HomepageModule): RecommendedForYouDataModel {
        return RecommendedForYouDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            ctaCopy = tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            items = homepageProductParser.parseProducts(tarotCardGraphQL.productItems),
            parsingSource = tarotCardGraphQL,
            subtitle = tarotCardGraphQL.header?.subtitle.orEmpty(),
            textAlignment = tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            title = tarotCardGraphQL.header?.title.orEmpty(),
            url = tarotCardGraphQL.header?.url.orEmpty()
        )
    }
}
