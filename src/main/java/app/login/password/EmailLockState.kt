package app.login.password

import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType

/**
 * Information regarding the state of a user's email of for the Password screen
 */
class EmailLockState(
    val isUserLocked: Boolean = false,
    val emailType: PasswordResetType = PasswordResetType.UserPasswordReset
)
