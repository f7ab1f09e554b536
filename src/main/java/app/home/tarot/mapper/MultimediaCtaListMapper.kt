/*
 * Builds a featured brands model from a homepage module. Each multimedia-with-CTA item is parsed
 * as an image in order, and the header text, tracking key, URL and alignment are copied, with
 * missing values as empty strings.
 */
package app.home.tarot.mapper

import app.cards.model.FeaturedBrandsDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser

/**
 * Maps a homepage module to a [FeaturedBrandsDataModel].
 */
class MultimediaCtaListMapper(
    private val homepageMultimediaWithCtaLinkParser: TarotCardItemImageParser
) {
    fun toMultimediaCtaList(tarotCardGraphQL: HomepageModule): FeaturedBrandsDataModel {
        // The sixth argument is always the empty string rather than a value read from the module.
        return FeaturedBrandsDataModel(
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
