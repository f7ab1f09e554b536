/*
 * Gson model of one category link, with a display name and an image. Gson can still leave these
 * non-null Kotlin types null when a key is missing.
 */
package app.brand2

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image

data class BrandLink (
    @SerializedName("category_link")
    val categoryLink: String,

    @SerializedName("display_name")
    val displayName: String,

    @SerializedName("image")
    val image: Image
)
