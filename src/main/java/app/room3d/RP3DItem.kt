/*
 * Gson model for an item placed in a 3D room: its position and rotation, nested child items, an
 * optional parent item and parent surface, and an optional product, prop and 3D info.
 */
package app.room3d

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.dalbebex.ThreeDInfo

data class RP3DItem(
    @SerializedName("itemId")
    var itemId: String,
    @SerializedName("position")
    var position: Vector3QL,
    @SerializedName("rotation")
    var rotation: Vector3QL,
    @SerializedName("children")
    var children: List<RP3DItem>,
    @SerializedName("parentItem")
    var parent: RP3DItem?,
    @SerializedName("parentSurface")
    var parentSurface: RoomSurface?,
    @SerializedName("product")
    var product: WFProduct?,
    @SerializedName("prop")
    var propItem: PropItem?,
    @SerializedName("three_d_info")
    var threeDInfo: ThreeDInfo?
) {
    /**
     * The empty companion object gives a receiver for companion extension functions declared
     * outside this class.
     */
    companion object
}
