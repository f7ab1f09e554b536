/*
 * Holds a homepage eyebrow banner: colours, text, optional icon and image ids, a free-shipping
 * flag, both link forms and the parsed HomepageModule, with source returning that module. Equality
 * compares all eleven constructor values, and hashCode folds the same values in the same order, so
 * equal banners always get equal hashes.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import app.design.token.TextColor
import homepage.models.HomepageModule

open class EyebrowBannerDataModel(
    val backgroundColor: Int,
    val cardType: String,
    val clickTrackingKey: String,
    val iconIreId: Int?,
    val majorPromotionsFreeShipping: Boolean,
    override val parsingSource: HomepageModule,
    val singleImageIreId: Int?,
    val text: String,
    val textColor: TextColor.FontColor,
    val universalLink: String,
    val webLink: String
) : BaseDataModel(), LinkCardModel {

    override val source: Any get() = parsingSource

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EyebrowBannerDataModel) return false

        if (backgroundColor != other.backgroundColor) return false
        if (cardType != other.cardType) return false
        if (clickTrackingKey != other.clickTrackingKey) return false
        // Null-aware comparison: two null ids are equal, but null and any number are not.
        if (iconIreId != other.iconIreId) return false
        if (majorPromotionsFreeShipping != other.majorPromotionsFreeShipping) return false
        if (parsingSource != other.parsingSource) return false
        if (singleImageIreId != other.singleImageIreId) return false
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (universalLink != other.universalLink) return false
        if (webLink != other.webLink) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int is its own hash, so the fold starts from the raw colour; e.g. colour 2 and a
        // cardType hash of 10 give 31*2+10 = 72.
        var result = backgroundColor
        result = 31 * result + cardType.hashCode()
        result = 31 * result + clickTrackingKey.hashCode()
        // A null id adds 0, the same as an id of 0; equals still tells those two apart.
        result = 31 * result + (iconIreId ?: 0)
        // The flag adds 1 when true and 0 when false.
        result = 31 * result + (if (majorPromotionsFreeShipping) 1 else 0)
        result = 31 * result + parsingSource.hashCode()
        result = 31 * result + (singleImageIreId ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + universalLink.hashCode()
        result = 31 * result + webLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "EyebrowBannerDataModel(backgroundColor=$backgroundColor, cardType=$cardType, clickTrackingKey=$clickTrackingKey, iconIreId=$iconIreId, majorPromotionsFreeShipping=$majorPromotionsFreeShipping, parsingSource=$parsingSource, singleImageIreId=$singleImageIreId, text=$text, textColor=$textColor, universalLink=$universalLink, webLink=$webLink)"
    }
}
