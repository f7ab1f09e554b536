package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

/**
 * cardType has no getter, but as a constructor property it still counts in the generated equals,
 * hashCode and copy.
 */
data class WelcomeBackDataModel(
    private val cardType: String,
    private val clickTrackingKey: String,
    private val ctaCopy: String,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    private val parsingSource: HomepageModule,
    private val subtitle: String,
    private val textAlignment: String,
    private val url: String
) : BaseDataModel(), LinkCardModel, CardContentData {

    // The card's title is the first item's title, or empty when there are no items
    private val firstItemTitle: String by lazy {
        // getOrNull avoids an exception on an empty list.
        items.getOrNull(index = 0)?.title.orEmpty()
    }

    override fun getTitle() = firstItemTitle

    override fun getSubtitle() = subtitle

    override fun getUrl() = url

    override fun getTextAlignment() = textAlignment

    override fun getSource() = parsingSource

    override fun getClickTrackingKey() = clickTrackingKey

    override fun getCtaCopy() = ctaCopy
}
