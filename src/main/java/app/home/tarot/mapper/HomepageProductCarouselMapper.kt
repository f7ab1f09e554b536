package app.home.tarot.mapper

import app.cards.model.RecentlyViewedDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemProductParser
import homepage.models.HomepageModule

class HomepageProductCarouselMapper(
    private val homepageProductParser: TarotCardItemProductParser
) {
    /**
     * Reads the same fields as the grid and strip mappers and differs only in the model built. The
     * subtitle feeds subtitle, the title feeds title, and missing values become empty
     * strings.
     */
    fun toHomepageProductCarousel(tarotCardGraphQL: HomepageModule): RecentlyViewedDataModel {
        return RecentlyViewedDataModel(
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
