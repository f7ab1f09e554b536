/*
 * Holds sign-in form values, including an optional reCAPTCHA site key and response, and builds a
 * SignInRequest from them. The password stays private to the model and leaves it only through
 * toLoginRequest.
 */
package app.auth.model

import app.auth.request.SignInRequest

data class LoginDataModel(val email: String,
                          private val password: String,
                          val transactionId: String,
                          private val loginPathContext: String? = null,
                          private val enterEmailStartTime: Long? = null,
                          private val entryMethod: String? = null,
                          private val recaptchaSiteKey: String? = null,
                          private val recaptchaResponse: String? = null
) {
    /**
     * deviceId is sent as deviceGUID. transactionId is not copied into the request.
     */
    fun toLoginRequest(deviceId: String): SignInRequest {
        return SignInRequest(
            email = email,
            password = password,
            deviceGUID = deviceId,
            context = loginPathContext,
            // time elapsed since the email step started
            duration = enterEmailStartTime?.let {
                // The duration is computed when the request is built, and a null start time, the
                // default, gives a null duration; e.g. a start of 2000 and a clock of 2750 give
                // 750.
                System.currentTimeMillis() - it
            },
            entryMethod = entryMethod,
            recaptchaResponse = recaptchaResponse,
            recaptchaSiteKey = recaptchaSiteKey
        )
    }
}
