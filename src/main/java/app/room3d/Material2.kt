/*
 * Gson model for one material: its id, name, color base, image id and an untyped resources list,
 * with every field nullable and null by default.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

class Material2 {
    @SerializedName("color")
    var color: MaterialBase? = null
    @SerializedName("image")
    var image: MaterialImage? = null
    @SerializedName("materialId")
    var materialId: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("resources")
    var resources: List<*>? = null
}
