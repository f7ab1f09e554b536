/*
 * Uses the same id, csnid and vc keys as PasswordChangeRequest, but sends the password as
 * password_new, and lmoe defaults to true.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class PasswordResetRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("csnid")
    private val csnid: String,
    @SerializedName("vc")
    private val validateCache: String,
    @SerializedName("password_new")
    private val passwordNew: String,
    @SerializedName("lmoe")
    private val logMeOut: Boolean = true
)
