/*
 * Holds the email-sent presenter through the generic PresenterViewModel base, adding no members of
 * its own.
 */
package app.login.emailsent

import app.mvp.PresenterViewModel

class EmailSentViewModel : PresenterViewModel<EmailSentPresenter>()
