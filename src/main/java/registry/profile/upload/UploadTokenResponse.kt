/*
 * Gson reads the upload token from either key spelling, or leaves it null.
 */
package registry.profile.upload

import com.google.gson.annotations.SerializedName

open class UploadTokenResponse {
    @SerializedName(value = "upload_token", alternate = ["uploadToken"])
    val uploadToken: String? = null
}
