/*
 * Holds a brand's name with its description text, as a rankable component.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

data class BrandDescriptionDataModel(
    val brandName: String,
    val text: String
) : BrandRankableComponent()
