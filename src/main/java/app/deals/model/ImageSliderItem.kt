package app.deals.model

import app.databinding26.model.BaseDataModel

/**
 * One slide of the homepage hero carousel: its link and click location, background colour, image
 * and the optional end date of its deal.
 */
data class ImageSliderItem(
    val link: String,
    val clickLocation: String,
    val normalizedHexColor: String?,
    val imageIreId: String,
    val endDate: String?
) : BaseDataModel()
