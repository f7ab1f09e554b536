/*
 * Maps the contact email and phone keys to email and number.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName

/**
 * The class has no no-argument constructor, so Gson builds it without running a constructor, and a
 * missing key leaves null in these non-null String properties.
 */
data class AccountContactInfo(
    @SerializedName("contactEmailAddress")
    val email: String,
    @SerializedName("contactPhoneNumber")
    val number: String
)
