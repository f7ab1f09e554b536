/*
 * Builds a buy-it-again model from a homepage module. The whole product item list goes to the
 * parser in one call, and the header text, tracking key, URL and alignment are copied, with
 * missing values as empty strings.
 */
package app.home.tarot.mapper

import app.cards.model.BuyItAgainDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemProductParser

/**
 * Maps a homepage module to a [BuyItAgainDataModel].
 */
class ProductCarouselMapper(
    private val homepageProductParser: TarotCardItemProductParser
) {
    fun toProductCarousel(tarotCardGraphQL: HomepageModule): BuyItAgainDataModel {
        // Unlike the tile mapper, this passes the list to parseProducts as a whole, so the parser
        // decides which items come out.
        return BuyItAgainDataModel(
            TarotCardUtils.getId(tarotCardGraphQL),
            tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            homepageProductParser.parseProducts(tarotCardGraphQL.productItems),
            tarotCardGraphQL,
            tarotCardGraphQL.header?.subtitle.orEmpty(),
            tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            tarotCardGraphQL.header?.title.orEmpty(),
            tarotCardGraphQL.header?.url.orEmpty(),
        )
    }
}
