/*
 * Builds a flex grid card model from a homepage module. Each multimedia-with-CTA item is parsed as
 * an image in order, and the title and alignment are copied, with missing strings turned empty.
 */
package app.home.tarot.mapper

import app.cards.model.FlexGridCardDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser

/**
 * Maps a homepage module to a [FlexGridCardDataModel].
 */
class MultimediaBannerMapper(
    private val homepageMultimediaWithCtaLinkParser: TarotCardItemImageParser
) {
    fun toMultimediaBanner(tarotCardGraphQL: HomepageModule): FlexGridCardDataModel {
        // When the configuration or a carousel flag is absent, the mobile and desktop carousel
        // flags each default to true.
        return FlexGridCardDataModel(
            TarotCardUtils.getId(tarotCardGraphQL),
            tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            tarotCardGraphQL.configuration?.forceMobileCarousel ?: true,
            tarotCardGraphQL.configuration?.forceDesktopCarousel ?: true,
            tarotCardGraphQL.multimediaWithCtaLinkItems.map(homepageMultimediaWithCtaLinkParser::parseImage),
            tarotCardGraphQL,
            tarotCardGraphQL.header?.title.orEmpty(),
        )
    }
}
