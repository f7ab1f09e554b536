/*
 * Holds one deserialized brand page component; componentType decides which of its many optional
 * fields carry data. Getters turn nullable nested data into plain values: missing images become
 * NO_IMAGE_IRE_ID, and missing products or video become an empty list. Brand compares
 * componentType with the constants here to pick hero and named components.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.AttributeOptionColor
import app.catalog.data.models.commerce.VideoSource
import app.brand2.BrandCategory
import app.brand2.BrandLink
import app.brand2.ProductDetails
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; rawIsSquare
 * defaults to true. The text property reads either the text or the description key, and the
 * mobileImage key fills tabletImage.
 */
data class BrandComponent(
    @SerializedName("componentType") val componentType: String? = null,
    @SerializedName("image") val image: Image? = null,
    @SerializedName("mobileImage") private val tabletImage: Image? = null,
    @SerializedName("altText") val altText: String? = null,
    @SerializedName("headerText") val headerText: String? = null,
    @SerializedName(value = "text", alternate = ["description"]) val text: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("ctaLink") val ctaLink: String? = null,
    @SerializedName("previewImage") private val previewImage: Image? = null,
    @SerializedName("video") private val video: BrandVideo? = null,
    @SerializedName("products") private val rawProducts: List<ProductDetails>? = null,
    @SerializedName("photo") val photo: BrandSTLPhoto? = null,
    @SerializedName("imagesWithCtas") val imagesWithCtas: List<BrandCtaImage> = emptyList(),
    @SerializedName("isSquare") val rawIsSquare: Boolean = true,
    @SerializedName("mobileLayout") val mobileLayout: String? = null,
    @SerializedName("shops") val shops: List<Shop> = emptyList(),
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("componentDescription") val componentDescription: String? = null,
    @SerializedName("filterOptions") val filterOptions: List<AttributeOptionColor> = emptyList(),
    @SerializedName("category") val subCategoryNavigation: BrandCategory? = null,
    @SerializedName("useLargeImagery") val useLargeImagery: Boolean = false,
    @SerializedName("links") val customizedNavigation: List<BrandLink> = emptyList()
) : BrowseSimpleResponse {

    // Empty list when the products key was absent.
    val products: List<ProductDetails>
        get() = rawProducts ?: emptyList()

    // Id of the main image, or NO_IMAGE_IRE_ID when no image id is present.
    val imageId: Int
        get() = image?.id ?: NO_IMAGE_IRE_ID
    // Reaches through photo to its image; either being null yields NO_IMAGE_IRE_ID.
    val photoImageId: Int
        get() = photo?.image?.id ?: NO_IMAGE_IRE_ID
    val previewImageId: Int
        get() = previewImage?.id ?: NO_IMAGE_IRE_ID
    val tabletImageId: Int
        get() = tabletImage?.id ?: NO_IMAGE_IRE_ID
    // Copies the sources into a list and keeps only non-null urls; no video gives an empty list.
    val videoUrls: List<String>
        get() = video?.sources
            ?.toList()
            ?.mapNotNull(VideoSource::url) ?: emptyList()

    // Quadruple info blocks are only shown when they are square
    val isVisible
        get() = !(componentType == COMPONENT_TYPE_QUADRUPLE_INFO_BLOCK && !rawIsSquare)

    // Type strings matched against componentType; Brand treats VIDEO_HERO, DESCRIPTION, LOGO and
    // STL_HERO as named and pulls IMAGE_HERO and SLIM_HERO out as heroes, while every other type
    // lands in unnamedComponents.
    companion object {
        // Sentinel id for missing images; BrandCtaImage falls back to the same 0 as a literal.
        const val NO_IMAGE_IRE_ID: Int =  0

        const val COMPONENT_TYPE_IMAGE_HERO = "IMAGE_HERO"
        const val COMPONENT_TYPE_VIDEO_WITH_CTA = "VIDEO_WITH_CTA"
        const val COMPONENT_TYPE_SHOP_BY_ATTRIBUTE = "SHOP_BY_ATTRIBUTE"
        const val COMPONENT_TYPE_PRODUCT_CAROUSEL = "PRODUCT_CAROUSEL"
        const val COMPONENT_TYPE_CUSTOMIZED_NAVIGATION = "CUSTOMIZED_NAVIGATION"
        const val COMPONENT_TYPE_SUBCATEGORY_NAVIGATION = "SUBCATEGORY_NAVIGATION"
        const val COMPONENT_TYPE_RECOMMENDED_SHOPS = "RECOMMENDED_SHOPS"
        const val COMPONENT_TYPE_LOGO = "LOGO"
        const val COMPONENT_TYPE_VIDEO_HERO = "VIDEO_HERO"
        const val COMPONENT_TYPE_PRODUCTS_WITH_CTA = "PRODUCTS_WITH_CTA"
        const val COMPONENT_TYPE_DESCRIPTION = "DESCRIPTION"
        const val COMPONENT_TYPE_TEXT_BLOCK = "TEXT_BLOCK"
        const val COMPONENT_TYPE_IMAGE_WITH_CTA = "IMAGE_WITH_CTA"
        const val COMPONENT_TYPE_QUADRUPLE_IMAGE_WITH_CTA = "QUADRUPLE_IMAGE_WITH_CTA"
        const val COMPONENT_TYPE_QUADRUPLE_INFO_BLOCK = "QUADRUPLE_INFO_BLOCK"
        const val COMPONENT_TYPE_DOUBLE_IMAGE_WITH_CTA = "DOUBLE_IMAGE_WITH_CTA"
        const val COMPONENT_TYPE_SLIM_HERO = "SLIM_HERO"
        const val COMPONENT_TYPE_STL_WITH_CTA = "STL_WITH_CTA"
        const val COMPONENT_TYPE_STL_HERO = "STL_HERO"
        const val COMPONENT_TYPE_UNKNOWN = "UNKNOWN"

        const val MOBILE_LAYOUT_SINGLE_COLUMN = "MOBILE_LAYOUT_SINGLE_COLUMN"
    }
}
