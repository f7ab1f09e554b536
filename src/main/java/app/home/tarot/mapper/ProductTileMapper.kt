/*
 * Builds a tile model from a homepage module by parsing each product item on its own. A single
 * flash-deal end time is then taken from the result, and header and configuration values are
 * copied, empty when missing.
 */
package app.home.tarot.mapper

import app.cards.model.BelviViaDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemProductParser

/**
 * Maps a homepage module to a [BelviViaDataModel].
 */
class ProductTileMapper(
    private val homepageProductParser: TarotCardItemProductParser
) {
    fun toProductTiles(tarotCardGraphQL: HomepageModule): BelviViaDataModel {
        // The list is parsed once up front because it feeds both the end time and the products
        // argument.
        val products = tarotCardGraphQL.productItems.map(homepageProductParser::parseProduct)
        // Only the first product's end time is used. An empty list or a missing time gives 0L.
        return BelviViaDataModel(
            TarotCardUtils.getId(tarotCardGraphQL),
            tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            products.firstOrNull()?.flashDealEndDateAsTime ?: 0L,
            products,
            tarotCardGraphQL.header?.multimedia?.backgroundColorStartHex.orEmpty(),
            tarotCardGraphQL,
            tarotCardGraphQL.header?.subtitle.orEmpty(),
            tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            tarotCardGraphQL.header?.title.orEmpty(),
            tarotCardGraphQL.header?.url.orEmpty(),
        )
    }
}
