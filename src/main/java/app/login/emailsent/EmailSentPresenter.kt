package app.login.emailsent

import app.mvp.ViperPresenter

/**
 * Presenter of the email-sent screen. The fragment reports its screen view through it when the
 * user navigates back.
 */
interface EmailSentPresenter : ViperPresenter<EmailSentView, EmailSentRouter> {

    fun trackScreenView()
}
