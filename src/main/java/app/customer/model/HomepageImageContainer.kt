/*
 * Unwraps homepageImage into the mobile image holder that HolidayBanner uses.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class HomepageImageContainer {
    @SerializedName("homepageImage")
    val homepageImage: MobileImageWrapper? = null
}
