package scene.geometry

import com.google.gson.annotations.SerializedName

/**
 * Pairs a position and a rotation, defaulting to the origin with identity rotation.
 */
data class Transform(
        @SerializedName("position") val position: Position = Position(),
        @SerializedName("rotation") val rotation: Rotation = Rotation())
