/*
 * Holds a homepage featured-brands card: heading copy, alignment, tracking key, link url, an
 * ordered list of HomepageMultimediaWithCtaLinkDataModel items and the parsed HomepageModule. The
 * overrides satisfy LinkCardModel and CardContentData, with source returning parsingSource.
 * Equality, hashing and toString each cover all nine constructor values in the same order, so any
 * value added later has to go into all three to keep equal cards on equal hashes.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

open class FeaturedBrandsDataModel(
    val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String
): BaseDataModel(), LinkCardModel, CardContentData{
    override val source: Any get() = parsingSource

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedBrandsDataModel) return false

        if (cardType != other.cardType) return false
        if (clickTrackingKey != other.clickTrackingKey) return false
        if (ctaCopy != other.ctaCopy) return false
        // Order matters: the same items in another order make the cards unequal.
        if (items != other.items) return false
        if (parsingSource != other.parsingSource) return false
        if (subtitle != other.subtitle) return false
        if (textAlignment != other.textAlignment) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardType.hashCode()
        result = 31 * result + clickTrackingKey.hashCode()
        result = 31 * result + ctaCopy.hashCode()
        // The list hash depends on each item's hashCode and its position, matching the
        // order-sensitive equals above.
        result = 31 * result + items.hashCode()
        result = 31 * result + parsingSource.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + textAlignment.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeaturedBrandsDataModel(cardType=$cardType, clickTrackingKey=$clickTrackingKey, ctaCopy=$ctaCopy, items=$items, parsingSource=$parsingSource, subtitle=$subtitle, textAlignment=$textAlignment, title=$title, url=$url)"
    }

}
