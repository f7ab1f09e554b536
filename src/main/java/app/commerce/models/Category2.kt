/*
 * Node of a category tree whose subcategories nest the same type; its image is read from the image
 * or image_id key.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.CatalogImage

class Category2 {
    var id: Int? = null

    @SerializedName(value = "image", alternate = ["image_id"])
    val imageId: CatalogImage? = null

    var name: String? = null

    val subcategories = mutableListOf<Category2>()
}
