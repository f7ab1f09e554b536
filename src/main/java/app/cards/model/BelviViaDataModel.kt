/*
 * Holds a homepage card's text, link, product items, end time and background colour hex parsed
 * from a HomepageModule; source returns that module as an untyped value.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

data class BelviViaDataModel(
    private val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val endDateAsTime: Long,
    val items: List<HomepageProductDataModel>,
    val multimediaBackgroundColorStartHex: String,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String
) : BaseDataModel(), LinkCardModel, CardContentData {

    override val source: Any
        get() = parsingSource
}
