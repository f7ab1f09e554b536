/*
 * Holds one brand shop card's image and logo ids, texts, page URL and star rating as an immutable
 * value.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

data class BrandShopCardData(
    val environmentalImageId: Int,
    val exclusiveBrandType: String,
    val logoId: Int,
    val tagLine: String,
    val brandPageUrl: String,
    val ratingStarValue: Float
) : BrandRankableComponent()
