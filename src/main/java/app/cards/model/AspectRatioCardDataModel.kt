package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

open class AspectRatioCardDataModel(
    val cardType: String,
    val clickTrackingKey: String,
    val ireId: Int,
    val parsingSource: HomepageModule,
    val url: String,
    val aspectRatio: Float
) : BaseDataModel(), OffersTracker{
    /**
     * Returns the module this card was parsed from, typed only as Any.
     */
    override fun getSource(): Any = parsingSource
}
