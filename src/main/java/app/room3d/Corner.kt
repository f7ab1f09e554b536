/*
 * Gson model pairing a corner identifier with its 3D position.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

data class Corner(
    @SerializedName("cornerId")
    var cornerId: String,
    @SerializedName("position")
    var position: Vector3QL
)
