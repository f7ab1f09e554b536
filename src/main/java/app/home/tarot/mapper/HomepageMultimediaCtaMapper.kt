/*
 * Builds one aspect-ratio card from the first multimedia item of a homepage module, or returns
 * null when the module has no such items.
 */
package app.home.tarot.mapper

import app.cards.model.AspectRatioCardModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser
import homepage.models.HomepageModule

class HomepageMultimediaCtaMapper(
    private val homepageMultimediaWithCtaLinkParser: TarotCardItemImageParser
) {
    fun toHomepageMultimediaCta(tarotCardGraphQL: HomepageModule): AspectRatioCardModel? {
        // Later items are ignored, and an empty item list yields null instead of a card.
        return tarotCardGraphQL.multimediaWithCtaLinkItems.firstOrNull()?.let { item ->
            val segmentImage = homepageMultimediaWithCtaLinkParser.parseImage(item)
            // A non-numeric ireId becomes 0 through toIntOrNull, so "abc" maps to 0.
            AspectRatioCardModel(
                cardType = TarotCardUtils.getId(tarotCardGraphQL),
                clickTrackingKey = segmentImage.clickTrackingKey,
                ireId = segmentImage.ireId.toIntOrNull() ?: 0,
                parsingSource = tarotCardGraphQL,
                url = segmentImage.url,
                aspectRatio = segmentImage.aspectRatio
            )
        }
    }
}
