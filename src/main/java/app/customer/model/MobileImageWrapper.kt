/*
 * Exposes the mobileBakedIn image variant as an ImageSize.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class MobileImageWrapper {
    @SerializedName("mobileBakedIn")
    val mobileBakedIn: ImageSize? = null
}
