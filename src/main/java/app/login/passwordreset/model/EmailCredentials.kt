/*
 * Mutable pair of an email address and its reset type; trackers read emailType anew at each call.
 */
package app.login.passwordreset.model

import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType

class EmailCredentials(
        var email: String,
        var emailType: PasswordResetType
)
