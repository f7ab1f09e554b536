/*
 * Wraps one email address, serialized under the key email_address.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class EmailAddressRequest(
    @SerializedName("email_address")
    private val emailAddress: String
)
