/*
 * Maps a homepage module into a two-column grid card model. Header fields, the tracking key and
 * the configured text alignment are copied over, each defaulting to an empty string. Every
 * multimedia item is converted by the injected item image parser.
 */
package app.home.tarot.mapper

import app.cards.model.TwoColumnGridCardDataModelGraphQL
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser
import homepage.models.HomepageModule

class TarotCardHomepageMultimediaListParser(
    private val homepageMultimediaWithCtaLinkParser: TarotCardItemImageParser,
) {
    fun parseMultimediaList(tarotCardGraphQL: HomepageModule): TwoColumnGridCardDataModelGraphQL {

        return TwoColumnGridCardDataModelGraphQL(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey ?: "",
            ctaCopy = tarotCardGraphQL.header?.ctaCopy ?: "",
            items = tarotCardGraphQL.multimediaWithCtaLinkItems.map { homepageItem ->
                homepageMultimediaWithCtaLinkParser.parseImage(
                    tarotCardItemGraphQL = homepageItem,
                )
            },
            subtitle = tarotCardGraphQL.header?.subtitle ?: "",
            parsingSource = tarotCardGraphQL,
            textAlignment = tarotCardGraphQL.configuration?.textAlignment ?: "",
            title = tarotCardGraphQL.header?.title ?: "",
            url = tarotCardGraphQL.header?.url ?: "",
        )
    }
}
