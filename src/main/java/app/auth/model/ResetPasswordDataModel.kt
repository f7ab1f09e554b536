/*
 * Carries password reset identifiers and a mutable new password, passing the same four values by
 * position into either a PasswordResetRequest or a PasswordChangeRequest; all four default to
 * empty strings.
 */
package app.auth.model

import app.auth.request.PasswordChangeRequest
import app.auth.request.PasswordResetRequest

data class ResetPasswordDataModel(val requestID: String = "",
                                  val csnID: String = "",
                                  private val validateCache: String = "",
                                  var newPassword: String = ""
) {
    fun toResetPasswordRequest(): PasswordResetRequest {
        return PasswordResetRequest(requestID, csnID,
            validateCache, newPassword)
    }

    fun toSetPasswordRequest(): PasswordChangeRequest {
        return PasswordChangeRequest(requestID, csnID,
            validateCache, newPassword)
    }
}
