/*
 * Gson model mapping the "image" field to a PreviewImage property.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

data class RP3DPreviewImage(
    @SerializedName("image")
    var previewImage: PreviewImage
)
