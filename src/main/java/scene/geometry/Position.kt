package scene.geometry

import com.google.gson.annotations.SerializedName

/**
 * Holds a 3D point whose coordinates each default to zero when unset.
 */
data class Position(
        @SerializedName("x") val x: Float = 0.0f,
        @SerializedName("y") val y: Float = 0.0f,
        @SerializedName("z") val z: Float = 0.0f)
