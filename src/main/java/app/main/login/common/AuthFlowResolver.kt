/*
 * Maps server-supplied strings to login enums: the preferred sign-in factor, whether and why an
 * email is locked, and which reset method to offer under two feature flags. Each method is a
 * stateless mapping whose checks run in a fixed priority, so the first match wins.
 */
package app.main.login.common

import app.auth.model.AuthenticationFactor
import app.login.password.EmailLockState
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.login.signin.model.AuthFactor

class AuthFlowResolver {

    /**
     * Only an exact match on the SMS factor string yields SMS; anything else, empty string
     * included, falls back to password.
     */
    fun resolveAuthFactor(preferredAuthFactor: String): AuthFactor {
        return if (preferredAuthFactor == AuthFactor.SMS.factor) {
            AuthFactor.SMS
        } else {
            AuthFactor.PASSWORD
        }
    }

    /**
     * A null list means unlocked. TempLocked is checked before HardLocked and GuestCheckout, so a
     * list holding several reports the temp lock.
     */
    fun resolveLockState(passwordResetTypes: List<String>?, lockReason: String): EmailLockState {
        return if (passwordResetTypes == null) {
            EmailLockState(false)
        } else if (passwordResetTypes.contains(PasswordResetType.TempLocked.type)) {
            // lockReason only refines a temp lock: a PasswordNonCompliance reason replaces
            // TempLocked as the reported reason.
            val reason = if (lockReason == PasswordResetType.PasswordNonCompliance.type) {
                PasswordResetType.PasswordNonCompliance
            } else {
                PasswordResetType.TempLocked
            }
            EmailLockState(true, reason)
        } else if (passwordResetTypes.contains(PasswordResetType.HardLocked.type)) {
            EmailLockState(true, PasswordResetType.HardLocked)
        } else if (passwordResetTypes.contains(PasswordResetType.GuestCheckout.type)) {
            EmailLockState(true, PasswordResetType.GuestCheckout)
        } else {
            EmailLockState(false)
        }
    }

    /**
     * Priority: SMS with enrollment, then SMS (both need the SMS flag), magic link (needs its
     * flag), set-password link, else reset password. For example, a list with SMS and magic link,
     * SMS flag off and magic flag on, gives MAGIC_LINK.
     */
    fun resolveResetMethod(
        passwordResetTypes: List<String>?,
        aav3SmsFeatureFlag: Boolean,
        magicLinkFeatureFlag: Boolean
    ): AuthenticationFactor {
        // With no list, only the magic-link flag decides.
        return if (passwordResetTypes == null) {
            if (magicLinkFeatureFlag) {
                AuthenticationFactor.MAGIC_LINK
            } else {
                AuthenticationFactor.RESET_PASSWORD
            }
        } else if (passwordResetTypes.contains(AuthenticationFactor.SMS_WITH_ENROLLMENT.factor) &&
            aav3SmsFeatureFlag
        ) {
            AuthenticationFactor.SMS_WITH_ENROLLMENT
        } else if (passwordResetTypes.contains(AuthenticationFactor.SMS.factor) &&
            aav3SmsFeatureFlag
        ) {
            AuthenticationFactor.SMS
        } else if (passwordResetTypes.contains(AuthenticationFactor.MAGIC_LINK.factor) &&
            magicLinkFeatureFlag
        ) {
            AuthenticationFactor.MAGIC_LINK
        } else if (passwordResetTypes.contains(AuthenticationFactor.SET_PASSWORD_WITH_LINK.factor)) {
            AuthenticationFactor.SET_PASSWORD_WITH_LINK
        } else {
            AuthenticationFactor.RESET_PASSWORD
        }
    }
}
