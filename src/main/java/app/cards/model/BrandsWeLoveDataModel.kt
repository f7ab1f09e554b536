package app.cards.model

import homepage.models.HomepageModule
import app.core.databinding.base.BaseDataModel
import app.meltafen.MeltafenUtils

/**
 * Items are HomepageMultimediaWithCtaLinkDataModel entries, not HomepageProductDataModel.
 */
data class BrandsWeLoveDataModel(
    val cardType: String,
    override val clickTrackingKey: String,
    override val ctaCopy: String,
    val items: List<HomepageMultimediaWithCtaLinkDataModel>,
    private val parsingSource: HomepageModule,
    override val subtitle: String,
    override val textAlignment: String,
    override val title: String,
    override val url: String,
) : BaseDataModel(), LinkCardModel, CardContentData {
    /**
     * Uses MeltafenUtils.resolveHeader; the stored parsingSource surfaces only through resolveSource.
     */
    override fun resolveParsingSource(): HomepageModule {
        return MeltafenUtils.resolveHeader(this)
    }

    override fun resolveSource(): Any {
        return parsingSource
    }
}
