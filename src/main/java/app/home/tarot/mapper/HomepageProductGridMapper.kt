package app.home.tarot.mapper

import app.cards.model.RecentlySavedDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemProductParser
import homepage.models.HomepageModule

class HomepageProductGridMapper(
    private val homepageProductParser: TarotCardItemProductParser
) {
    /**
     * The parser turns the whole product list into items in one call. The header subtitle goes to
     * subtitle and the title to title. Absent header or configuration values become empty
     * strings.
     */
    fun toHomepageProductGrid(tarotCardGraphQL: HomepageModule): RecentlySavedDataModel {
        return RecentlySavedDataModel(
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
