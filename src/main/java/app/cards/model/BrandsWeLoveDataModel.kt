/*
 * Models a brands card whose items are multimedia entries with call-to-action links, not products.
 * Its heading fields and module accessors match the other card models.
 */
package app.cards.model

import homepage.models.HomepageModule
import app.databinding26.model.BaseDataModel
import app.header.util.resolveHeader

/**
 * Data-class equality compares all nine constructor properties, so two cards with equal item lists
 * and headings are equal.
 */
data class BrandsWeLoveDataModel(
    val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String,
) : BaseDataModel(), LinkCardModel, CardContentData {
    /**
     * Uses resolveHeader; the stored parsingSource surfaces only through resolveSource.
     */
    override fun resolveParsingSource(): HomepageModule {
        // The argument is the whole card, not only parsingSource.
        return resolveHeader(this)
    }

    override fun resolveSource(): Any {
        return parsingSource
    }
}
