/*
 * Input for saving a room: a nullable room id, name, category, surfaces, corners and items, plus a
 * flag for corrected local transforms.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

data class RP3DSaveInput(
    @SerializedName("roomId")
    val roomId: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("surfaces")
    val surfaces: List<RP3DSurfaceInput>,
    @SerializedName("corners")
    val corners: List<Corner>,
    @SerializedName("items")
    val items: List<RP3DItemInput>,
    @SerializedName("useCorrectedLocalTransforms")
    val useCorrectedLocalTransforms: Boolean
) {
    /**
     * Empty companion object, a receiver for companion extension functions.
     */
    companion object
}
