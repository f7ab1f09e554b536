package app.commerce.models

import app.catalog.data.models.commerce.VideoSource
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One encoding of a brand video: its address and format.
 */
data class BrandVideoSource(
    @SerializedName("url") override val url: String? = null,
    @SerializedName(value = "type", alternate = ["format"]) val type: String? = null
) : VideoSource, Serializable
