/*
 * Holds a welcome-back card whose title is taken from its first multimedia item rather than passed
 * in.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

data class WelcomeBackDataModel(
    private val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val url: String
) : BaseDataModel(), LinkCardModel, CardContentData {

    // The card's title is the first item's title, or empty when there are no items
    private val firstItemTitle: String by lazy {
        items.getOrNull(index = 0)?.title.orEmpty()
    }

    /**
     * Not a constructor property, so the generated equals, hashCode, copy and toString leave it
     * out; with items titled A and B it returns A.
     */
    override val title: String
        get() = firstItemTitle

    override val source: Any
        get() = parsingSource
}
