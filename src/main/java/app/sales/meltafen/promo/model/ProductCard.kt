package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

/**
 * The sales hub's eyebrow card: its title in its colour over a background colour or image, the
 * pages it opens (web and universal link), whether it announces free shipping on major promotions,
 * and the tracking key sent with its click.
 */
data class ProductCard(
    val title: String,
    val titleColorHex: String,
    val backgroundColorHex: String,
    val backgroundImageResId: Int,
    val customBackgroundResId: Int,
    val majorPromotionsFreeShipping: Boolean,
    val webViewUrl: String,
    val universalWebViewUrl: String,
    val clickTrackingKey: String
) : BaseDataModel() {

    /** Shown only with a title, as the other eyebrow cards. */
    val isValid: Boolean
        get() = title.isNotEmpty()
}
