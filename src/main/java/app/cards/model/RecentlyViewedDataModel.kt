/*
 * Models a recently-viewed card: a headed product list with a call to action and URL. Its shape
 * matches the recently-saved card.
 */
package app.cards.model

import homepage.models.HomepageModule
import app.databinding26.model.BaseDataModel
import app.header.util.resolveHeader

/**
 * Being a data class, its equality covers every constructor property, including the item list.
 */
data class RecentlyViewedDataModel(
    val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageProductDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String,
) : BaseDataModel(), LinkCardModel, CardContentData {
    /**
     * Delegates to resolveHeader; resolveSource alone returns the stored parsingSource.
     */
    override fun resolveParsingSource(): HomepageModule {
        return resolveHeader(this)
    }

    /**
     * Callers that need a HomepageModule have to cast the Any result back to it.
     */
    override fun resolveSource(): Any {
        return parsingSource
    }
}
