/*
 * Describes a card whose items are multimedia entries with their own CTA links, adding separate
 * mobile and desktop carousel flags and a starting background color.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

/**
 * backgroundColorStartHex is kept as a plain string, and nothing here checks its format.
 */
data class ShopByDepartmentDataModel(
    private val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val forceMobileCarousel: Boolean,
    val forceDesktopCarousel: Boolean,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String,
    val backgroundColorStartHex: String,
) : BaseDataModel(), LinkCardModel, CardContentData {

}
