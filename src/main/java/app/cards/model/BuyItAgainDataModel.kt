/*
 * Bundles a card's title, subtitle, call-to-action link, tracking key and product items with the
 * HomepageModule it was parsed from.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

/**
 * The private cardType cannot be read from outside, but it still counts in the generated equals
 * and hashCode.
 */
data class BuyItAgainDataModel(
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
