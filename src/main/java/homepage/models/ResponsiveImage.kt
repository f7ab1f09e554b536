/*
 * Holds two mobile image variants. mobileImage picks mobileBakedIn when its ireId is non-null, and
 * otherwise mobileBackground, which may itself be null.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

class ResponsiveImage {
    @SerializedName("mobileBackground")
    val mobileBackground: ImageDimensions? = null

    @SerializedName("mobileBakedIn")
    val mobileBakedIn: ImageDimensions? = null

    val mobileImage: ImageDimensions?
        get() = if (mobileBakedIn?.ireId != null) mobileBakedIn else mobileBackground
}
