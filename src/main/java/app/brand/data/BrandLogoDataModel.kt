/*
 * Logo component holding an image id and optional text; an id of zero means no image.
 */
package app.brand.data

import app.brivetec.model.BrandRankableComponent

data class BrandLogoDataModel(
    val imageIreId: Int,
    val text: String?
) : BrandRankableComponent() {

    fun hasImage(): Boolean {
        return imageIreId != 0
    }
}
