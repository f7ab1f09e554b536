/*
 * Maps one holiday banner: theme id, title, tracking key and a nested image. The scalar fields
 * default to 0 or to empty text instead of null.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class HolidayBanner {
    @SerializedName("themeId")
    val themeId: Int = 0

    @SerializedName("title")
    val title: String = ""

    @SerializedName("buttonColor")
    private val buttonColor: String = ""

    @SerializedName("path")
    private val path: String = ""

    @SerializedName("trackingKey")
    val trackingKey: String = ""

    @SerializedName("bannerImage")
    val bannerImage: HomepageImageContainer? = null
}
