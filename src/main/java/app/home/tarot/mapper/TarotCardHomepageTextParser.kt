/*
 * Builds a welcome-back card model from a homepage module. Header and configuration fields are
 * copied with empty-string defaults, and each text-with-CTA item is converted through the injected
 * image parser.
 */
package app.home.tarot.mapper

import app.cards.model.WelcomeBackDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser
import homepage.models.HomepageModule

class TarotCardHomepageTextParser(
    private val homepageTextWithCtaLinkParser: TarotCardItemImageParser,
) {
    fun parseText(tarotCardGraphQL: HomepageModule): WelcomeBackDataModel {

        return WelcomeBackDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey ?: "",
            ctaCopy = tarotCardGraphQL.header?.ctaCopy ?: "",
            items = tarotCardGraphQL.textWithCtaLinkItems.map { homepageItem ->
                homepageTextWithCtaLinkParser.parseImage(
                    tarotCardItemGraphQL = homepageItem,
                )
            },
            parsingSource = tarotCardGraphQL,
            subtitle = "",
            textAlignment = tarotCardGraphQL.configuration?.textAlignment ?: "",
            url = tarotCardGraphQL.header?.url ?: "",
        )
    }
}
