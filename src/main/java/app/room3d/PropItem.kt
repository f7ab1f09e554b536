/*
 * Gson model for a room prop that keeps its raw category string with its id, name and 3D info, and
 * maps that string to a PropCategory again on every read.
 */
package app.room3d

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.dalbebex.ThreeDInfo

data class PropItem(
    @SerializedName("category")
    var category: String,
    @SerializedName("propId")
    var propId: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("three_d_info")
    var threeDInfo: ThreeDInfo
) {
    // Category names that match no known prop map to UNSUPPORTED.
    val propCategory: PropCategory
        get() = when (category) {
            // Matching is exact and case-sensitive against the enum names, so "door" or "DOOR "
            // yields UNSUPPORTED, and "UNSUPPORTED" itself reaches it through the else branch.
            PropCategory.DOOR.name -> PropCategory.DOOR
            PropCategory.WINDOW.name -> PropCategory.WINDOW
            PropCategory.FIREPLACE.name -> PropCategory.FIREPLACE
            PropCategory.RADIATOR.name -> PropCategory.RADIATOR
            PropCategory.STAIR.name -> PropCategory.STAIR
            PropCategory.TV.name -> PropCategory.TV
            else -> PropCategory.UNSUPPORTED
        }
}
