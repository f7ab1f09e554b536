/*
 * One image id with optional header, body text, CTA text and CTA link; any of these texts may be
 * null.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

data class BrandImageWithCtaDataModel(
    val ctaLink: String?,
    val ctaText: String?,
    val headerText: String?,
    val imageIreId: Int,
    val text: String?
) : BrandRankableComponent()
