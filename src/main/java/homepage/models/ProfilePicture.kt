/*
 * Profile picture identified only by a nullable integer id.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 资料图片
 */
class ProfilePicture {
    @SerializedName("id")
    val id: Int? = null
}
