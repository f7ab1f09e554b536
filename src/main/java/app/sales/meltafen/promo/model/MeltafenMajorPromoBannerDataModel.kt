package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

/**
 * Unlike MeltafenPromoBannerDataModel, this banner has no position and no isValid check.
 */
data class MeltafenMajorPromoBannerDataModel(
    val imageIreId: Int,
    val url: String,
    val trackingString: String,
    val image: ImageModel
) : BaseDataModel()
