package app.room3d

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to deleting a saved 3D room: the id of the room that was deleted.
 */
data class DeleteRoomResponse(
    @SerializedName("roomId") val roomId: String? = null
) : Serializable
