/*
 * Product carousel holding a list of product summaries, with optional header, description, CTA
 * text and CTA link; only the list is non-null.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent
import app.brivetec.model.ProductSummary

data class BrandProductCarouselDataModel(
    val headerText: String?,
    val ctaText: String?,
    val ctaLink: String?,
    val description: String?,
    val products: List<ProductSummary>
) : BrandRankableComponent()
