/*
 * Gson model holding a material's color value in its nullable "base" string.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

class MaterialBase {
    @SerializedName("base")
    var base: String? = null
}
