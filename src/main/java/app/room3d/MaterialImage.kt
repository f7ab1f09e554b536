/*
 * Gson model holding only the nullable id of a material's image.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

class MaterialImage {
    @SerializedName("id")
    var id: String? = null
}
