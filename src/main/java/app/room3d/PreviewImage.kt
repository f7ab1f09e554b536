package app.room3d

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The preview picture of a saved 3D room: its image id and address.
 */
data class PreviewImage(
    @SerializedName("id") val id: String = "",
    @SerializedName("url") val url: String? = null
) : Serializable
