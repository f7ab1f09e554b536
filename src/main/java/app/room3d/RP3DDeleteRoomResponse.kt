/*
 * Gson response from a room deletion, carrying a nullable room id.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

data class RP3DDeleteRoomResponse(
    @SerializedName("roomId")
    var roomId: String? = null
)
