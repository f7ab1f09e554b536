/*
 * Sends id, csnid, vc and password, with lmoe defaulting to true and forgot_password to false.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class PasswordChangeRequest(
    private val id: String,
    private val csnid: String,
    private val vc: String,
    private val password: String,
    private val lmoe: Boolean = true,
    @SerializedName("forgot_password")
    private val forgotPassword: Boolean = false
)
