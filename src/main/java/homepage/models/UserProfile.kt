/*
 * Account name and profile picture, nested inside the account information of DesignerInfo.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 用户资料
 */
class UserProfile {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("profilePicture")
    val profilePicture: ProfilePicture? = null
}
