/*
 * Models a best-selling card: a headed section of product items with a title, subtitle, call to
 * action, URL and click-tracking key. It fills both the LinkCardModel and CardContentData
 * contracts.
 */
package app.cards.model

import homepage.models.HomepageModule
import app.databinding26.model.BaseDataModel
import app.header.util.resolveHeader

/**
 * As a data class, its equality and copy cover all nine constructor properties, items and
 * parsingSource among them.
 */
data class BestSellingDataModel(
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
     * Delegates to resolveHeader; the constructor's parsingSource is returned only by
     * resolveSource, as Any.
     */
    override fun resolveParsingSource(): HomepageModule {
        // Passing this gives resolveHeader the full model rather than only the stored module.
        return resolveHeader(this)
    }

    override fun resolveSource(): Any {
        return parsingSource
    }
}
