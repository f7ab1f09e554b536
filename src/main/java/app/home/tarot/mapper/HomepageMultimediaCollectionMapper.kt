package app.home.tarot.mapper

import app.cards.model.ShopByDepartmentDataModel
import app.home.tarot.TarotCardUtils
import app.homepage.tarot.parser.TarotCardItemImageParser
import homepage.models.HomepageModule

class HomepageMultimediaCollectionMapper(
    private val homepageMultimediaWithCtaLinkParser: TarotCardItemImageParser
) {
    /**
     * Every multimedia item is parsed, unlike toHomepageMultimediaCta, which uses only the first.
     * Here the header title fills title and no subtitle is set.
     */
    fun toHomepageMultimediaCollection(tarotCardGraphQL: HomepageModule): ShopByDepartmentDataModel {
        // Both carousel flags default to true when configuration or the flag is absent. subtitle is
        // always empty, and backgroundColorStartHex is the header multimedia start colour or empty.
        return ShopByDepartmentDataModel(
            cardType = TarotCardUtils.getId(tarotCardGraphQL),
            clickTrackingKey = tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
            ctaCopy = tarotCardGraphQL.header?.ctaCopy.orEmpty(),
            forceMobileCarousel = tarotCardGraphQL.configuration?.forceMobileCarousel ?: true,
            forceDesktopCarousel = tarotCardGraphQL.configuration?.forceDesktopCarousel ?: true,
            items = tarotCardGraphQL.multimediaWithCtaLinkItems.map { item ->
                homepageMultimediaWithCtaLinkParser.parseImage(item)
            },
            parsingSource = tarotCardGraphQL,
            subtitle = "",
            textAlignment = tarotCardGraphQL.configuration?.textAlignment.orEmpty(),
            title = tarotCardGraphQL.header?.title.orEmpty(),
            url = tarotCardGraphQL.header?.url.orEmpty(),
            backgroundColorStartHex = tarotCardGraphQL.header?.multimedia?.backgroundColorStartHex.orEmpty()
        )
    }
}
