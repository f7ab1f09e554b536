/*
 * Builds a best-selling model from a homepage module. The full product list goes to the parser at
 * once, and the header strings, tracking key and alignment are copied, each empty when missing.
 */
package app.home.tarot.mapper

import app.cards.model.BestSellingDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemProductParser

/**
 * Maps a homepage module to a [BestSellingDataModel].
 */
class ProductGridMapper(
    private val homepageProductParser: TarotCardItemProductParser
) {
    fun toProductGrid(tarotCardGraphQL: HomepageModule): BestSellingDataModel {
        // Argument order matches ProductCarouselMapper, and only the target model type differs.
        return BestSellingDataModel(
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
