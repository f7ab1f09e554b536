package app.login.emailsent

/**
 * The email-sent screen's events (EmailSentTracker2 sends them).
 */
interface EmailSentTracker {
    fun trackBack()
    fun trackResend()
    fun trackHelpPhoneLink()
    fun trackBackPress()
    fun trackDisplay()
}
