/*
 * Wraps one email under the key email, which defaults to empty.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class EmailPayload(
    @SerializedName("email")
    private val email: String = ""
)
