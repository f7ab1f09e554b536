/*
 * Holds sign-up form values and maps them into a SignUpRequest, renaming optIn to isOptingIn,
 * loginPathContext to context and pagePath to page, while transactionId stays only on the model.
 */
package app.auth.model

import app.auth.request.SignUpRequest

data class CreateAccountDataModel(val email: String,
                                  val password: String,
                                  private val optIn: Boolean,
                                  val transactionId: String,
                                  private val loginPathContext: String?,
                                  private val enterEmailStartTime: Long?,
                                  private val entryMethod: String?,
                                  private val pagePath: String?
) {
    fun toCreateAccountRequest(): SignUpRequest {
        return SignUpRequest(
            email = email,
            password = password,
            isOptingIn = optIn,
            context = loginPathContext,
            // time elapsed since the email step started
            duration = enterEmailStartTime?.let {
                // The duration is measured when the request is built, so two calls give different
                // values; e.g. a start of 1000 and a clock of 4500 give 3500.
                System.currentTimeMillis() - it
            },
            entryMethod = entryMethod,
            page = pagePath
        )
    }
}
