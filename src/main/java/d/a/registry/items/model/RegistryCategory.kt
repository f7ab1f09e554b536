/*
 * Gson model of a registry category tree. Each category may hold child categories and a mapped
 * catalog Category. Nullable raw fields are read through getters with defaults, so a missing name
 * reads as "" and a missing id as 0. isVisible and mappedCategory also accept snake_case keys.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Category
import com.eldaza.models.responses.graphql.Image

open class RegistryCategory {

    val name get() = rawName ?: ""

    @SerializedName("name")
    private var rawName: String? = null

    val id get() = rawId ?: 0L

    @SerializedName("id")
    private var rawId: Long? = null

    /**
     * This interpolates a nullable value. With no image, or an image without an id, the result is
     * the four-letter text "null", not an empty string.
     */
    val imageId: String
        get() = "${image?.id}"

    @SerializedName("image")
    private var image: Image? = null

    @SerializedName(value = "isVisible", alternate = ["is_visible"])
    var isVisible: Boolean = false
        private set

    @SerializedName("children")
    var children: List<RegistryCategory> = ArrayList()
        private set

    @SerializedName(value = "mappedCategory", alternate = ["mapped_category"])
    var mappedCategory: Category? = null
        private set

    /**
     * The pattern is the same as imageId: with mappedCategory absent, this returns "null".
     */
    val mappedCategoryId: String
        get() = "${mappedCategory?.categoryId}"
}
