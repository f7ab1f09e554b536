/*
 * Holds a homepage two-column grid card with the same nine values as the featured-brands card:
 * type, heading copy, alignment, tracking key, url, HomepageMultimediaWithCtaLinkDataModel items
 * and the parsed HomepageModule. Source returns that module for LinkCardModel, the other overrides
 * fill CardContentData, and equals, hashCode and toString each read all nine values.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

open class TwoColumnGridCardDataModelGraphQL(
    val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String
) : BaseDataModel(), LinkCardModel, CardContentData {

    override val source: Any get() = parsingSource

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check, so an instance of an open subclass can compare equal to a base instance
        // when all nine values match.
        if (other !is TwoColumnGridCardDataModelGraphQL) return false

        if (cardType != other.cardType) return false
        if (clickTrackingKey != other.clickTrackingKey) return false
        if (ctaCopy != other.ctaCopy) return false
        if (items != other.items) return false
        if (parsingSource != other.parsingSource) return false
        if (subtitle != other.subtitle) return false
        if (textAlignment != other.textAlignment) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and then adds the next hash; e.g. hashes 1 then 2 give 31*1+2
        // = 33.
        var result = cardType.hashCode()
        result = 31 * result + clickTrackingKey.hashCode()
        result = 31 * result + ctaCopy.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + parsingSource.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + textAlignment.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "TwoColumnGridCardDataModelGraphQL(cardType=$cardType, clickTrackingKey=$clickTrackingKey, ctaCopy=$ctaCopy, items=$items, parsingSource=$parsingSource, subtitle=$subtitle, textAlignment=$textAlignment, title=$title, url=$url)"
    }
}
