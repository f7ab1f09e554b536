package scene.geometry

import com.google.gson.annotations.SerializedName

/**
 * Holds x, y, z, w components, defaulting to the identity quaternion (0, 0, 0, 1).
 */
data class Rotation(
        @SerializedName("x") val x: Float = 0.0f,
        @SerializedName("y") val y: Float = 0.0f,
        @SerializedName("z") val z: Float = 0.0f,
        @SerializedName("w") val w: Float = 1.0f) {

    /**
     * Reads array[0..3] as x, y, z, w; a shorter array throws.
     */
    constructor(array: FloatArray) : this(array[0], array[1], array[2], array[3])
}
