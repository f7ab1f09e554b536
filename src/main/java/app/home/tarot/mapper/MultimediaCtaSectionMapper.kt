/*
 * Builds a brands-we-love model from a homepage module. Each multimedia-with-CTA item is parsed as
 * an image in order, and the header title, CTA copy, tracking key, URL and alignment are copied,
 * each empty when missing.
 */
package app.home.tarot.mapper

import app.cards.model.BrandsWeLoveDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser

/**
 * Maps a homepage module to a [BrandsWeLoveDataModel].
 */
class MultimediaCtaSectionMapper(
    private val homepageMultimediaWithCtaLinkParser: TarotCardItemImageParser
) {
    fun toMultimediaCtaSection(tarotCardGraphQL: HomepageModule): BrandsWeLoveDataModel {
        // Apart from the model type, the arguments match MultimediaCtaListMapper, including the
        // constant empty sixth argument.
        return BrandsWeLoveDataModel(
            TarotCardUtils.getId(tarotCardGraphQL),
            tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            tarotCardGraphQL.multimediaWithCtaLinkItems.map(homepageMultimediaWithCtaLinkParser::parseImage),
            tarotCardGraphQL,
            "",
            tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            tarotCardGraphQL.header?.title.orEmpty(),
            tarotCardGraphQL.header?.url.orEmpty(),
        )
    }
}
