package app.deals.model

import app.databinding26.model.BaseDataModel

/**
 * The homepage hero carousel: its slides in order.
 */
data class ImageSliderModel(val imageSliderItems: List<ImageSliderItem>) : BaseDataModel()
