package app.room3d

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When a saved 3D room was created and last changed, as the server writes the dates.
 */
data class UpdatedDate(
    @SerializedName("created") val created: String? = null,
    @SerializedName("updated") val updated: String? = null
) : Serializable
