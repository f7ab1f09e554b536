/*
 * Holds a non-null headline and description for a text block component.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

data class BrandTextBlockData(
    val headline: String,
    val componentDescription: String
) : BrandRankableComponent()
