/*
 * Designer account: a numeric id and a user profile with name and picture.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 设计师信息
 */
class DesignerInfo {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("accountInformation")
    val accountInformation: UserProfile? = null
}
