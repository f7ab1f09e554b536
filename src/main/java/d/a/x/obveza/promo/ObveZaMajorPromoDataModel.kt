package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.graphql.ObveZaCard

/**
 * Built only from a ObveZaCard. A missing alias or tracking key becomes an empty string.
 */
data class ObveZaMajorPromoDataModel private constructor(
    val alias: String,
    val headerImage: Int?,
    val headerImageLarge: Int?,
    val backgroundImage: Int?,
    val backgroundColor: String?,
    val trackingKey: String
) : BaseDataModel() {

    /**
     * Image ids stay null when the card has no such image.
     */
    constructor(card: ObveZaCard) : this(
        alias = card.majorPromotions?.text ?: "",
        headerImage = card.headerImage?.id,
        headerImageLarge = card.headerLargeImage?.id,
        backgroundImage = card.backgroundImage?.id,
        backgroundColor = card.backgroundColor,
        trackingKey = card.trackingKey ?: ""
    )
}
