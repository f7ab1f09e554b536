/*
 * Collects the inputs for one sign-in call, where each field is nullable and null by default, so a
 * caller sets only the ones its path uses, such as email with password, an lgh code, or a phone
 * verification token with recaptcha data.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class SignInRequest(
    @SerializedName("email_address")
    private val email: String? = null,
    private val password: String? = null,
    @SerializedName("device_gu_id")
    private val deviceGUID: String? = null,
    @SerializedName("phone_verification_token")
    private val phoneVerificationToken: String? = null,
    @SerializedName("lgh")
    private val magicLinkCode: String? = null,
    @SerializedName("context")
    private val context: String? = null,
    @SerializedName("duration")
    private val duration: Long? = null,
    @SerializedName("entryMethod")
    private val entryMethod: String? = null,
    @SerializedName("recaptcha_response")
    private val recaptchaResponse: String? = null,
    @SerializedName("recaptcha_site_key")
    private val recaptchaSiteKey: String? = null
)
