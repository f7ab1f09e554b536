/*
 * Input for one room surface, giving its id, type and material, and listing by id the corners it
 * references.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

data class RP3DSurfaceInput(
    @SerializedName("surfaceId")
    var surfaceId: String,
    @SerializedName("surfaceType")
    var surfaceType: String,
    @SerializedName("materialId")
    var materialId: String,
    @SerializedName("cornerIds")
    var cornerIds: List<String>
)
