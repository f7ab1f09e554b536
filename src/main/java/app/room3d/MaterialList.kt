/*
 * Gson model wrapping the nullable "materials" array of Material2 entries.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

class MaterialList {
    @SerializedName("materials")
    var materials: List<Material2>? = null
}
