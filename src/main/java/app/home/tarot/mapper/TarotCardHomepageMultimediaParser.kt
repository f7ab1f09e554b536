/*
 * Builds a single aspect-ratio card from a homepage module by parsing its first multimedia item
 * with the injected image parser. The card takes that item's tracking key, url, image id and
 * aspect ratio.
 */
package app.home.tarot.mapper

import app.cards.model.AspectRatioCardDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser
import homepage.models.HomepageModule

class TarotCardHomepageMultimediaParser(
    private val homepageMultimediaWithCtaLinkParser: TarotCardItemImageParser,
) {
    fun parseMultimedia(tarotCardGraphQL: HomepageModule): AspectRatioCardDataModel? {
        // A module with no multimedia items yields null instead of a card, and items after the
        // first are ignored.
        val tarotCardItemGraphQL = tarotCardGraphQL.multimediaWithCtaLinkItems.firstOrNull()
            ?: return null

        val homepageMultimediaWithCtaLinkDataModel = homepageMultimediaWithCtaLinkParser.parseImage(tarotCardItemGraphQL)

        return AspectRatioCardDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = homepageMultimediaWithCtaLinkDataModel.clickTrackingKey,
            ireId = homepageMultimediaWithCtaLinkDataModel.ireId.toIntOrNull() ?: 0,
            parsingSource = tarotCardGraphQL,
            url = homepageMultimediaWithCtaLinkDataModel.url,
            aspectRatio = homepageMultimediaWithCtaLinkDataModel.aspectRatio,
        )
    }
}
