/*
 * Gson fills the cropped photo URL from either key spelling. It stays null when neither key is
 * present.
 */
package registry.profile.upload

import com.google.gson.annotations.SerializedName

open class CroppedPhotoResponse {
    @SerializedName(value = "cropped_photo", alternate = ["croppedPhoto"])
    val croppedImageUrl: String? = null
}
