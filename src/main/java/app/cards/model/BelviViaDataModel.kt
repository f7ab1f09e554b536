package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

/**
 * Unlike WelcomeBackDataModel, the title is passed in directly. cardType has no getter but still
 * takes part in equals and hashCode.
 */
data class BelviViaDataModel(
    private val cardType: String,
    private val clickTrackingKey: String,
    private val ctaCopy: String,
    val endDateAsTime: Long,
    val items: List<HomepageProductDataModel>,
    val multimediaBackgroundColorStartHex: String,
    private val parsingSource: HomepageModule,
    private val subtitle: String,
    private val textAlignment: String,
    private val title: String,
    private val url: String
) : BaseDataModel(), LinkCardModel, CardContentData {

    override fun getSubtitle() = subtitle

    override fun getUrl() = url

    override fun getTextAlignment() = textAlignment

    override fun getTitle() = title

    override fun getClickTrackingKey() = clickTrackingKey

    override fun getSource() = parsingSource

    override fun getCtaCopy() = ctaCopy
}
