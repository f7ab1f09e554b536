/*
 * Hero built from two integer image ids, one for tablet, with optional alt text.
 */
package app.brand.data

data class BrandImageHeroDataModel(
    val imageIreId: Int,
    val altText: String?,
    val tabletImageIreId: Int
) : BrandHeroDataModel()
