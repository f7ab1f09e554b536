/*
 * Carries a homepage card's type, tracking key, image id, url and aspect ratio, and exposes its
 * parsed HomepageModule as the link source.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

open class AspectRatioCardDataModel(
    val cardType: String,
    val clickTrackingKey: String,
    val ireId: Int,
    override val parsingSource: HomepageModule,
    val url: String,
    val aspectRatio: Float
) : BaseDataModel(), LinkCardModel{
    override val source: Any get() = parsingSource
}
