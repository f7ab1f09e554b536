/*
 * Card data for a titled list of links, carrying the copy, alignment, tracking key and URL, plus
 * one entry per item. It overrides source with resolveSource(this) instead of LinkCardModel's
 * default of parsingSource, and narrows its type to HomepageModule.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import app.modules.source.resolveSource
import homepage.models.HomepageModule

data class ListLinkDataModel(
    val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<ListLinkItemDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String
) : BaseDataModel(), CardContentData, LinkCardModel {

    // Worked out by the shared helper instead of being read straight from parsingSource
    override val source: HomepageModule get() = resolveSource(this)

    /**
     * One row's text, target link and click location.
     */
    data class ListLinkItemDataModel(
        val clickLocation: String,
        val link: String,
        val text: String
    ) : BaseDataModel()
}
