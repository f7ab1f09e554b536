/*
 * Groups optional header, description and call-to-action texts with an image id and a product list
 * into one rankable component.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent
import app.brivetec.model.ProductSummary

data class BrandSixPackData(
    val ctaLink: String?,
    val ctaText: String?,
    val headerText: String?,
    val imageIreId: Int,
    val description: String?,
    val products: List<ProductSummary>
) : BrandRankableComponent()
