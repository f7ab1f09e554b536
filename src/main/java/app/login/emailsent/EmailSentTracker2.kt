/*
 * Sends analytics events for the email-sent screen through the page tracker, each as a
 * WebActionEvent. The event name is picked from the reset type held in the shared
 * EmailCredentials, and so is the ClickLocation attribute for display events. Changing that
 * object's emailType before a call therefore changes what is reported.
 */
package app.login.emailsent

import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class EmailSentTracker2(
        private val dataModel: EmailCredentials,
        private val scribeTracker: TrackablePage
): EmailSentTracker {

    /**
     * Event names shared by back and resend tracking; trackBack and trackBackPress both send the
     * same BACK event.
     */
    private companion object EmailSentTrackerCompanion {
        const val ACCOUNT_FORGOT_PASSWORD_LAUNCH = "ACCOUNT_FORGOT_PASSWORD_LAUNCH"
        const val ACCOUNT_FORGOT_PASSWORD_RESEND = "ACCOUNT_FORGOT_PASSWORD_RESEND"
        const val ACCOUNT_FORGOT_PASSWORD_BACK = "ACCOUNT_FORGOT_PASSWORD_BACK"
    }

    override fun trackBack() {
        scribeTracker.trackEvent(WebActionEvent(ACCOUNT_FORGOT_PASSWORD_BACK, UserActionType.TAP, null))
    }

    override fun trackResend() {
        // HardLocked reports its own event name, and every other type reports the generic resend
        // name. For example, MagicLink sends ACCOUNT_FORGOT_PASSWORD_RESEND.
        val eventName: String = when (dataModel.emailType) {
            PasswordResetType.HardLocked -> "hardlocked_call"
            else -> ACCOUNT_FORGOT_PASSWORD_RESEND
        }

        scribeTracker.trackEvent(WebActionEvent(
                eventName,
                UserActionType.TAP,
                null
        ))
    }

    override fun trackHelpPhoneLink() {
        scribeTracker.trackEvent(WebActionEvent(
                "LOGIN_HELP_PHONE_NUMBER_LINK",
                UserActionType.TAP,
                null
        ))
    }

    override fun trackBackPress() {
        scribeTracker.trackEvent(WebActionEvent(ACCOUNT_FORGOT_PASSWORD_BACK, UserActionType.TAP, null))
    }

    override fun trackDisplay() {
        // TempLocked and PasswordNonCompliance report the soft-locked view. All other types,
        // including HardLocked, report the launch event.
        val eventName: String = when (dataModel.emailType) {
            PasswordResetType.TempLocked,
            PasswordResetType.PasswordNonCompliance -> "LOGIN_SHOW_VIEW_ACCOUNT_SOFT_LOCKED"
            else -> ACCOUNT_FORGOT_PASSWORD_LAUNCH
        }
        scribeTracker.trackEvent(WebActionEvent(
                eventName,
                UserActionType.DISPLAY, getClickLocationDataMap()
        ))
    }

    /**
     * Builds the optional ClickLocation attribute. UserPasswordReset maps to the forgot-password
     * value, and TempLocked, HardLocked and GuestCheckout map to the continue-email value.
     * MagicLink, InvalidPasswordResetLink and PasswordNonCompliance yield null, so the display
     * event carries no map.
     */
    private fun getClickLocationDataMap(): Map<String, String>? {
        val clickLocationValue: String? = when (dataModel.emailType) {
            PasswordResetType.UserPasswordReset -> "login_forgot_password"
            PasswordResetType.TempLocked,
            PasswordResetType.HardLocked,
            PasswordResetType.GuestCheckout -> "Login_Click_Continue_Email"
            else -> null
        }

        return clickLocationValue?.let { clickLocation ->
            mapOf(Pair("ClickLocation", clickLocation))
        }
    }
}
