/*
 * Hero built from an image id and an STL photo, exposing that photo's tags.
 */
package app.brand.data

import com.eldaza.models.responses.graphql.brand.BrandSTLPhoto
import com.eldaza.models.responses.graphql.brand.BrandSTLPhotoTag

data class BrandSTLHeroDataModel(
    val imageIreId: Int,
    val stlPhoto: BrandSTLPhoto
) : BrandHeroDataModel() {

    /**
     * Null tags become an empty list; declared in the body, so it is left out of equals and
     * hashCode.
     */
    val tags: List<BrandSTLPhotoTag> = stlPhoto.tags ?: listOf()
}
