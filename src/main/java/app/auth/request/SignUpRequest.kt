/*
 * Gathers sign-up data: email, password and opt-in are required, and context, duration,
 * entryMethod and page must also be passed, though each of them may be null.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class SignUpRequest(
    @SerializedName("email_address")
    private val email: String,
    private val password: String,
    @SerializedName("is_opting_in")
    private val isOptingIn: Boolean,
    @SerializedName("context")
    private val context: String?,
    @SerializedName("duration")
    private val duration: Long?,
    @SerializedName("entryMethod")
    private val entryMethod: String?,
    @SerializedName("page")
    private val page: String?
)
