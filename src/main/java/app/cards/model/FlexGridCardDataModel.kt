/*
 * Holds a grid card's title, alignment, items and per-platform carousel flags; source returns the
 * parsed HomepageModule unchanged.
 */
package app.cards.model

import homepage.models.HomepageModule

data class FlexGridCardDataModel(
    private val cardType: String,
    val textAlignment: String,
    val forceMobileCarousel: Boolean,
    val forceDesktopCarousel: Boolean,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    override val parsingSource: HomepageModule,
    val title: String
) : LinkCardModel {

    override val source: Any
        get() = parsingSource
}
