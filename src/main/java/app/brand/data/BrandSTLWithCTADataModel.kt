/*
 * Wraps an STL hero with a required header, description, CTA text and CTA link.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

data class BrandSTLWithCTADataModel(
    val stlDataModel: BrandSTLHeroDataModel,
    val headerText: String,
    val description: String,
    val ctaText: String,
    val ctaLink: String
) : BrandRankableComponent() {

    /**
     * Reuses the hero's tags, which are never null, and is left out of equals.
     */
    val tags = stlDataModel.tags
}
