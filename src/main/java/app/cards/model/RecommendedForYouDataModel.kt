/*
 * Has the same shape as the buy-again card: header text, link, tracking key, product items and the
 * HomepageModule it came from.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

/**
 * Two instances whose other fields match but whose cardType differs are not equal.
 */
data class RecommendedForYouDataModel(
    private val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageProductDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String,
) : BaseDataModel(), LinkCardModel, CardContentData {

}
