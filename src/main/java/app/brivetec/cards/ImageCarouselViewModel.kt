/*
 * Turns a carousel block into one ImageWithCtaViewModel per item, plus layout choices. The item
 * count, the component type and the single-column flag decide which items are dark, how clicks are
 * tagged, whether items stack vertically and which item layout is used. The same interactions and
 * icon bitmap go to every item.
 */
package app.brivetec.cards

import android.graphics.Bitmap
import com.eldaza.jossandmain.R
import app.brand.data.BrandImageCarouselDataModel
import app.brand.view.BrandContentView
import app.databinding26.base.BaseViewModel

/**
 * A wrapper class for [BrandImageCarouselDataModel]
 */
open class ImageCarouselViewModel(
    imageCarousel: BrandImageCarouselDataModel,
    interactions: BrandContentView,
    bitmap: Bitmap?,
    forceSingleColumn: Boolean
) : BaseViewModel<BrandImageCarouselDataModel>(imageCarousel) {
    /**
     * These fields must stay above carouselItems, because property initializers run in order and
     * the mapping reads componentType, isSquare and size.
     */
    private val componentType = imageCarousel.componentType
    private val isSquare = imageCarousel.isSquare
    private val size = imageCarousel.brandImageWithCtaDataModels.size
    /**
     * A caller can force single-column even when the data names another mobile layout.
     */
    private val isSingleColumn = imageCarousel.mobileLayout == "MOBILE_LAYOUT_SINGLE_COLUMN" || forceSingleColumn

    /**
     * hasDarkImage is true only when there are more than two items and the item has no text; with
     * three items where one lacks text, only that one is dark.
     */
    val carouselItems = imageCarousel
        .brandImageWithCtaDataModels.mapIndexed { index, item ->
            ImageWithCtaViewModel(
                item,
                interactions = interactions,
                hasDarkImage = size > 2 && item.text.isNullOrEmpty(),
                centerImage = isSquare,
                ctaIcon = bitmap
            ).apply {
                // The location is the type prefix plus the 1-based position. For example, the
                // first item of QUADRUPLE_IMAGE_WITH_CTA gets "4x_image_info_position_1", and an
                // unlisted type leaves just "_1".
                clickLocation = (
                    when (componentType) {
                        "DOUBLE_IMAGE_WITH_CTA" -> DOUBLE_IMAGE_WITH_CTA_CLICK_LOCATION
                        "QUADRUPLE_IMAGE_WITH_CTA" -> QUADRUPLE_IMAGE_WITH_CTA_CLICK_LOCATION
                        "QUADRUPLE_INFO_BLOCK" -> QUADRUPLE_IMAGE_BLOCK_CLICK_LOCATION
                        else -> ""
                    } + "_${index + 1}"
                )
            }
        }

    /**
     * A flag indicating whether the items should be vertically stacked.
     */
    val isVertical = (size <= 2 || (componentType == "QUADRUPLE_INFO_BLOCK" && isSingleColumn))

    /**
     * Indicates which layout should be used for the individual images
     */
    val individualImageLayout =
        when (componentType) {
            "QUADRUPLE_INFO_BLOCK" -> {
                if (isSingleColumn) {
                    R.layout.brandlandingpages_brick_brand_quadruple_info_block_single_column
                } else {
                    R.layout.brandlandingpages_brick_brand_quadruple_info_block
                }
            }
            else -> {
                // Other component types pick the layout by count alone, with the same two-item
                // threshold that isVertical uses.
                if (size <= 2) {
                    R.layout.brandlandingpages_brick_brand_image_with_cta
                } else {
                    R.layout.brandlandingpages_brick_brand_quadruple_image_with_cta
                }
            }
        }

    companion object {
        private const val DOUBLE_IMAGE_WITH_CTA_CLICK_LOCATION = "image_with_cta"
        private const val QUADRUPLE_IMAGE_WITH_CTA_CLICK_LOCATION = "4x_image_info_position"
        private const val QUADRUPLE_IMAGE_BLOCK_CLICK_LOCATION = "4x_image_block_position"
    }
}
