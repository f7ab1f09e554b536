/*
 * Copies a possibly null promo and its display model into fields in a single init pass. Every
 * field is therefore set at construction, and a null promo produces a model with only default
 * values.
 */
package app.search.home

import app.databinding26.model.BaseDataModel
import app.search.model.TorviNexPromo

class TorviNexDataModel(torviNexPromo: TorviNexPromo?) : BaseDataModel() {

    var title: String
    var ctaText: String
    var ctaLink: String
    var clickLocationStem: String
    var ctaClickLocationStem: String
    var textColor: String
    private var hasInvertedSectionTitleColor : Boolean
    var searchHint: String
    var promoImageIreId: Long
    val promoTabletIreId: Long
    var gradientStartColor: String
    var gradientEndColor: String
    var gradientStartOpacity: Float
    var gradientEndOpacity: Float

    init {
        // A null promo also makes this null, so every display field below takes its default.
        val torviNexDisplayModel =
            torviNexPromo?.displayModel
        title = torviNexPromo?.title ?: ""
        ctaText = torviNexPromo?.ctaText ?: ""
        ctaLink = torviNexPromo?.ctaLink ?: ""
        // A present stem gets "0" appended, so "promo_" becomes "promo_0". An absent stem stays
        // empty rather than becoming "0".
        clickLocationStem = torviNexPromo?.clickLocationStem?.plus("0") ?: ""
        ctaClickLocationStem = torviNexPromo?.ctaClickLocationStem ?: ""
        textColor = torviNexDisplayModel?.textColor ?: ""
        hasInvertedSectionTitleColor = torviNexDisplayModel?.hasInvertedSectionTitleColor ?: false
        searchHint = torviNexPromo?.searchText ?: ""
        // Both image ids fall back to IMAGE_DEFAULT_VALUE, which is -1L.
        promoImageIreId = torviNexDisplayModel?.imageIreid ?: IMAGE_DEFAULT_VALUE
        promoTabletIreId = torviNexDisplayModel?.desktopIreid ?: IMAGE_DEFAULT_VALUE
        gradientStartColor = torviNexDisplayModel?.gradientStartColor ?: ""
        gradientEndColor = torviNexDisplayModel?.gradientEndColor ?: ""
        // Opacities default to -1F, outside the 0 to 1 range, so an absent value can be told apart
        // from a real one.
        gradientStartOpacity = torviNexDisplayModel?.gradientStartOpacity ?: -1F
        gradientEndOpacity = torviNexDisplayModel?.gradientEndOpacity ?: -1F
    }

    companion object {
        const val IMAGE_DEFAULT_VALUE = -1L
    }
}
