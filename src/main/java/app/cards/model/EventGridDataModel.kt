/*
 * Holds a homepage event grid card: heading copy, alignment, tracking key, link url, the ordered
 * event items and the HomepageModule it was parsed from. The overridden properties fill the
 * LinkCardModel and CardContentData contracts, and source hands back parsingSource untyped.
 * Equality, hashing and the text form each cover all nine constructor values, so two grids built
 * from equal inputs compare equal and hash alike.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import homepage.models.HomepageModule

open class EventGridDataModel(
    val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageEventDataModel>,
    override val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String
): BaseDataModel(),LinkCardModel, CardContentData{
    /**
     * Read from parsingSource on each access, so the two always agree.
     */
    override val source: Any get() = parsingSource
    /**
     * Counted once from items on first read and then reused; it takes no part in equals, hashCode
     * or toString.
     */
    private val size: Int by lazy {
        items.size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventGridDataModel) return false

        if (cardType != other.cardType) return false
        if (clickTrackingKey != other.clickTrackingKey) return false
        if (ctaCopy != other.ctaCopy) return false
        // Compares element by element in order, relying on HomepageEventDataModel's own equals.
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
        result = 31 * result + items.hashCode()
        result = 31 * result + parsingSource.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + textAlignment.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventGridDataModel(cardType=$cardType, clickTrackingKey=$clickTrackingKey, ctaCopy=$ctaCopy, items=$items, parsingSource=$parsingSource, subtitle=$subtitle, textAlignment=$textAlignment, title=$title, url=$url)"
    }
}
